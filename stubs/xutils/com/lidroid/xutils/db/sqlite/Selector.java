// Stand-in for xUtils 2.x (com.lidroid.xutils): a SELECT over an entity's table.
package com.lidroid.xutils.db.sqlite;

import com.lidroid.xutils.DbUtils;

public class Selector {
    private final Class<?> entityType;
    private WhereBuilder where;
    private String orderBy = "";
    private int limit, offset;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    public Selector where(String column, String op, Object value) {
        where = WhereBuilder.b(column, op, value);
        return this;
    }

    public Selector and(String column, String op, Object value) {
        where.and(column, op, value);
        return this;
    }

    public Selector orderBy(String column, boolean desc) {
        orderBy += (orderBy.isEmpty() ? " ORDER BY `" : ", `") + column + (desc ? "` DESC" : "`");
        return this;
    }

    public Selector limit(int limit) {
        this.limit = limit;
        return this;
    }

    public Selector offset(int offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public String toString() {
        return "SELECT * FROM `" + DbUtils.tableName(entityType) + "`" + (where == null ? "" : " WHERE " + where) + orderBy
                + (limit > 0 || offset > 0 ? " LIMIT " + (limit > 0 ? limit : -1) + " OFFSET " + offset : "");
    }
}
