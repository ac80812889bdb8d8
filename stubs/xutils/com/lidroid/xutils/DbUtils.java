// Stand-in for xUtils 2.x (com.lidroid.xutils): an ORM on android.database.sqlite. A table per class
// (@Table name, else the simple name), made from its fields on first use; key = @Id field, else id, else uid.
// Enums are stored by name; lists, maps and structs (Thrift TBase included) by Java serialization.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DbUtils {
    public static class DaoConfig {
        private final Context context;
        private String dbName = "xUtils.db";
        private int dbVersion = 1;

        public DaoConfig(Context context) {
            this.context = context;
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public void setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
        }
    }

    private static class Meta {
        String table;
        Field key;
        boolean auto;
        final List<Field> cols = new ArrayList<>();
    }

    private final SQLiteDatabase db;
    private final Map<Class<?>, Meta> metas = new ConcurrentHashMap<>();

    private DbUtils(DaoConfig config) {
        db = new SQLiteOpenHelper(config.context, config.dbName, null, config.dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase d) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
                eachTable(d, "DROP TABLE ");
            }
        }.getWritableDatabase();
    }

    /**
     * Opens a new database helper on each call, while xUtils returns one cached instance per
     * database name.
     */
    public static DbUtils create(DaoConfig config) {
        return new DbUtils(config);
    }

    public static String tableName(Class<?> c) {
        Table t = c.getAnnotation(Table.class);
        // Uses the simple class name and keeps an empty @Table name, whereas xUtils falls back to
        // the full class name, with dots turned into underscores.
        return t != null ? t.name() : c.getSimpleName();
    }

    public void saveOrUpdate(Object entity) throws DbException {
        try {
            save(entity);
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public void saveOrUpdateAll(List<?> entities) throws DbException {
        if (entities == null) return;
        db.beginTransaction();
        try {
            for (Object o : entities) save(o);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
            db.endTransaction();
        }
    }

    public <T> T findById(Class<T> entityType, Object idValue) throws DbException {
        return findFirst(Selector.from(entityType).where(key(entityType), "=", idValue));
    }

    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return findAll(Selector.from(entityType));
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Selector selector) throws DbException {
        List<T> list = new ArrayList<>();
        try {
            // Creates a missing table and returns an empty list, where xUtils returns null when
            // the table does not exist.
            Meta m = meta(selector.getEntityType());
            Constructor<?> ctor = selector.getEntityType().getDeclaredConstructor();
            ctor.setAccessible(true);
            try (Cursor c = db.rawQuery(selector.toString(), null)) {
                while (c.moveToNext()) {
                    Object o = ctor.newInstance();
                    for (Field f : m.cols) {
                        Object v = read(c, c.getColumnIndexOrThrow(f.getName()), f.getType());
                        if (v != null || !f.getType().isPrimitive()) f.set(o, v);
                    }
                    list.add((T) o);
                }
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
        return list;
    }

    public <T> T findFirst(Selector selector) throws DbException {
        List<T> list = findAll(selector.limit(1));
        return list.isEmpty() ? null : list.get(0);
    }

    public long count(Selector selector) throws DbException {
        try {
            meta(selector.getEntityType());
            return DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM (" + selector + ")", null);
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public void delete(Class<?> entityType, WhereBuilder whereBuilder) throws DbException {
        try {
            db.execSQL("DELETE FROM `" + meta(entityType).table + "` WHERE " + whereBuilder);
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public void deleteById(Class<?> entityType, Object idValue) throws DbException {
        delete(entityType, WhereBuilder.b(key(entityType), "=", idValue));
    }

    public void clearAllTableData() throws DbException {
        try {
            eachTable(db, "DELETE FROM ");
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    private static void eachTable(SQLiteDatabase d, String sql) {
        List<String> names = new ArrayList<>();
        try (Cursor c = d.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite%' AND name <> 'android_metadata'", null)) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        for (String n : names) d.execSQL(sql + "`" + n + "`");
    }

    private String key(Class<?> c) throws DbException {
        try {
            return meta(c).key.getName();
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    private Meta meta(Class<?> c) {
        Meta m = metas.get(c);
        if (m != null) return m;
        m = new Meta();
        m.table = tableName(c);
        int rank = 3;
        for (Class<?> k = c; k != Object.class; k = k.getSuperclass())
            for (Field f : k.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) continue;
                f.setAccessible(true);
                m.cols.add(f);
                // A field named uid can become the key here, while xUtils looks only for @Id, then
                // for a field named id or _id.
                int r = f.isAnnotationPresent(Id.class) ? 0 : f.getName().equals("id") ? 1 : f.getName().equals("uid") ? 2 : 3;
                if (r < rank) {
                    rank = r;
                    m.key = f;
                }
            }
        Class<?> kt = m.key == null ? null : m.key.getType();
        m.auto = (kt == int.class || kt == long.class || kt == Integer.class || kt == Long.class) && !m.key.isAnnotationPresent(NoAutoIncrement.class);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(m.table).append("` (");
        for (Field f : m.cols) {
            sql.append(f == m.cols.get(0) ? "`" : ", `").append(f.getName()).append("` ").append(type(f.getType()));
            if (f == m.key) sql.append(m.auto ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
        }
        db.execSQL(sql.append(')').toString());
        metas.put(c, m);
        return m;
    }

    private static String type(Class<?> t) {
        if (t == double.class || t == float.class || t == Double.class || t == Float.class) return "REAL";
        if (t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class) return "INTEGER";
        return t == String.class || t.isEnum() ? "TEXT" : "BLOB";
    }

    private void save(Object o) throws Exception {
        Meta m = meta(o.getClass());
        ContentValues cv = new ContentValues();
        for (Field f : m.cols) {
            String n = "`" + f.getName() + "`";
            Object v = f.get(o);
            if (v == null) cv.putNull(n);
            else if (v instanceof Boolean) cv.put(n, (Boolean) v ? 1L : 0L);
            else if (v instanceof Double || v instanceof Float) cv.put(n, ((Number) v).doubleValue());
            else if (v instanceof Number) cv.put(n, ((Number) v).longValue());
            else if (v instanceof String) cv.put(n, (String) v);
            else if (v instanceof Enum) cv.put(n, ((Enum<?>) v).name());
            else {
                // Other types are Java-serialized into a BLOB, while xUtils maps only fields whose
                // type has a column converter and skips the rest.
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                try (ObjectOutputStream out = new ObjectOutputStream(b)) {
                    out.writeObject(v);
                }
                cv.put(n, b.toByteArray());
            }
        }
        Object k = m.key == null ? null : m.key.get(o);
        if (m.auto && (k == null || ((Number) k).longValue() == 0)) {
            cv.remove("`" + m.key.getName() + "`");
            long id = db.insertOrThrow("`" + m.table + "`", null, cv);
            Class<?> kt = m.key.getType();
            m.key.set(o, kt == long.class || kt == Long.class ? (Object) id : (Object) (int) id);
        } else db.replaceOrThrow("`" + m.table + "`", null, cv);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object read(Cursor c, int i, Class<?> t) throws Exception {
        if (c.isNull(i)) return null;
        if (t == boolean.class || t == Boolean.class) return c.getLong(i) != 0;
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == String.class) return c.getString(i);
        if (t.isEnum()) return Enum.valueOf((Class) t, c.getString(i));
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(c.getBlob(i)))) {
            return in.readObject();
        }
    }
}
