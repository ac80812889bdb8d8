// Stand-in for xUtils 2.x (com.lidroid.xutils): a WHERE clause of "column op value" terms joined by AND.
package com.lidroid.xutils.db.sqlite;

import java.util.Arrays;

public class WhereBuilder {
    private final StringBuilder sql = new StringBuilder();

    public static WhereBuilder b(String column, String op, Object value) {
        return new WhereBuilder().and(column, op, value);
    }

    public WhereBuilder and(String column, String op, Object value) {
        if (sql.length() > 0) sql.append(" AND ");
        sql.append('`').append(column).append("` ").append(op).append(' ');
        // Only "in" expands a list here; xUtils also expands "not in" and "between" and writes IS
        // NULL for null.
        if ("in".equalsIgnoreCase(op)) {
            sql.append('(');
            String sep = "";
            for (Object v : value instanceof Iterable ? (Iterable<?>) value : Arrays.asList((Object[]) value)) {
                sql.append(sep).append(literal(v));
                sep = ",";
            }
            sql.append(')');
        } else sql.append(literal(value));
        return this;
    }

    private static String literal(Object v) {
        if (v == null) return "NULL";
        if (v instanceof Boolean) return (Boolean) v ? "1" : "0";
        if (v instanceof Number) return v.toString();
        return "'" + (v instanceof Enum ? ((Enum<?>) v).name() : v.toString()).replace("'", "''") + "'";
    }

    @Override
    public String toString() {
        return sql.toString();
    }
}
