package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import org.litepal.LitePalApplication;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for LitePal's DataSupport, on real SQLite. A model's table is named after its class and
 * is created on first use: an "id" primary key plus one column per non-static, non-transient field
 * of type String, int, long, short, double, float or boolean (boxed too), walking up to this class.
 * A field named id is not a column; if it is an int or long it receives the row id.
 * Database: "litepal.db" in the app's databases dir.
 */
public class DataSupport {

    private static final List<Class<?>> TYPES = Arrays.<Class<?>>asList(String.class, int.class, Integer.class,
            long.class, Long.class, short.class, Short.class, double.class, Double.class, float.class, Float.class,
            boolean.class, Boolean.class);

    private static Context openedFor;
    private static SQLiteOpenHelper helper;
    private static final Set<String> created = new HashSet<>();
    private static final Map<Class<?>, List<Field>> columns = new HashMap<>();

    /** Row id once saved or loaded; 0 before. */
    transient long baseObjId;

    /** Inserts this object, or updates its row when it was saved or loaded before. */
    public synchronized boolean save() {
        try {
            SQLiteDatabase db = db(getClass());
            ContentValues values = new ContentValues();
            for (Field f : columns(getClass())) {
                Object v = f.get(this);
                String col = f.getName();
                if (v == null) values.putNull(col);
                else if (v instanceof Boolean) values.put(col, (Boolean) v ? 1 : 0);
                else if (v instanceof Double || v instanceof Float) values.put(col, ((Number) v).doubleValue());
                else if (v instanceof Number) values.put(col, ((Number) v).longValue());
                else values.put(col, v.toString());
            }
            String table = table(getClass());
            if (baseObjId <= 0 || db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) == 0) {
                long id = db.insertOrThrow(table, null, values);
                setId(this, id);
            }
            return true;
        } catch (Exception e) {
            Log.e("DataSupport", "save failed", e);
            return false;
        }
    }

    /** The row with the smallest id, or null when the table is empty. */
    public static synchronized <T> T findFirst(Class<T> modelClass) {
        Cursor c = db(modelClass).query(table(modelClass), null, null, null, null, null, "id ASC", "1");
        try {
            if (!c.moveToFirst()) return null;
            Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            T model = ctor.newInstance();
            for (Field f : columns(modelClass)) {
                int i = c.getColumnIndex(f.getName());
                Class<?> t = f.getType();
                if (i < 0) continue;
                if (c.isNull(i)) {
                    if (!t.isPrimitive()) f.set(model, null);
                } else if (t == String.class) f.set(model, c.getString(i));
                else if (t == int.class || t == Integer.class) f.set(model, c.getInt(i));
                else if (t == long.class || t == Long.class) f.set(model, c.getLong(i));
                else if (t == short.class || t == Short.class) f.set(model, c.getShort(i));
                else if (t == double.class || t == Double.class) f.set(model, c.getDouble(i));
                else if (t == float.class || t == Float.class) f.set(model, c.getFloat(i));
                else f.set(model, c.getInt(i) != 0);
            }
            setId(model, c.getLong(c.getColumnIndexOrThrow("id")));
            return model;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            c.close();
        }
    }

    /**
     * Deletes the rows that match conditions[0] (a where clause with ? placeholders) with the
     * rest as its arguments; every row when no condition is given. Returns the number deleted.
     */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = where == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        return db(modelClass).delete(table(modelClass), where, args);
    }

    private static String table(Class<?> modelClass) {
        return "\"" + modelClass.getSimpleName().toLowerCase() + "\"";
    }

    private static void setId(Object model, long id) throws IllegalAccessException {
        if (model instanceof DataSupport) ((DataSupport) model).baseObjId = id;
        for (Class<?> k = model.getClass(); k != DataSupport.class && k != null; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (f.getName().equalsIgnoreCase("id") && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    if (f.getType() == long.class || f.getType() == Long.class) f.set(model, id);
                    else if (f.getType() == int.class || f.getType() == Integer.class) f.set(model, (int) id);
                }
            }
        }
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> list = columns.get(modelClass);
        if (list == null) {
            list = new ArrayList<>();
            for (Class<?> k = modelClass; k != DataSupport.class && k != null; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || !TYPES.contains(f.getType())
                            || f.getName().equalsIgnoreCase("id")) continue;
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            columns.put(modelClass, list);
        }
        return list;
    }

    /** Opens the database (again when the application changed) and creates the model's table once. */
    private static SQLiteDatabase db(Class<?> modelClass) {
        Context context = LitePalApplication.getContext();
        if (helper == null || openedFor != context) {
            if (helper != null) helper.close();
            openedFor = context;
            created.clear();
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override public void onCreate(SQLiteDatabase db) { }
                @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = table(modelClass);
        if (created.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(modelClass)) {
                Class<?> t = f.getType();
                sql.append(", \"").append(f.getName()).append(t == String.class ? "\" TEXT"
                        : t == double.class || t == Double.class || t == float.class || t == Float.class ? "\" REAL" : "\" INTEGER");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }
}
