/* Part of the LitePal stand-in (library not served): maps a model class to its SQLite table by
   reflection. The table is named after the class; each non-static, non-transient field of a simple
   type (numbers, boolean, char, String, java.util.Date as epoch ms, byte[]) declared below
   DataSupport is a column of the same name. The key column is id: an int/long field named id (or
   _id) holds the row id, while an id field of another type is not stored, as the name is taken.
   Missing tables are created and missing columns added on first use. */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class Tables {
    private static final Set<Class<?>> checked = new HashSet<>();
    private static SQLiteDatabase checkedFor;

    private Tables() {
    }

    static String name(Class<?> modelClass) {
        return "\"" + modelClass.getSimpleName() + "\"";
    }

    private static boolean isIdName(Field f) {
        return f.getName().equalsIgnoreCase("id") || f.getName().equalsIgnoreCase("_id");
    }

    static boolean isId(Field f) {
        Class<?> t = f.getType();
        return isIdName(f) && (t == int.class || t == long.class || t == Integer.class || t == Long.class);
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                || t == Boolean.class || t == Date.class) {
            return "integer";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "real";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "text";
        }
        if (t == byte[].class) {
            return "blob";
        }
        return null;
    }

    /** Persisted fields, id field included, from the class up to DataSupport. */
    static List<Field> fields(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null
                        || (isIdName(f) && !isId(f))) {
                    continue;
                }
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    /** The open database, with the model's table present and complete. */
    static SQLiteDatabase db(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        synchronized (Tables.class) {
            if (db != checkedFor) {
                checked.clear();
                checkedFor = db;
            }
            // Tables and missing columns are created here the first time a class is used on a
            // given database, and columns are only ever added, never dropped. LitePal itself
            // builds its tables from the mappings in litepal.xml when the database is created, or
            // when its version goes up, and at that upgrade it also removes columns that a model
            // no longer has.
            if (checked.add(modelClass)) {
                StringBuilder sql = new StringBuilder("create table if not exists ").append(name(modelClass))
                        .append(" (id integer primary key autoincrement");
                for (Field f : fields(modelClass)) {
                    if (!isId(f)) {
                        sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
                    }
                }
                db.execSQL(sql.append(")").toString());
                Set<String> existing = new HashSet<>();
                try (Cursor c = db.rawQuery("pragma table_info(" + name(modelClass) + ")", null)) {
                    while (c.moveToNext()) {
                        existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
                    }
                }
                for (Field f : fields(modelClass)) {
                    if (!isId(f) && !existing.contains(f.getName().toLowerCase())) {
                        db.execSQL("alter table " + name(modelClass) + " add column \"" + f.getName() + "\" "
                                + sqlType(f.getType()));
                    }
                }
            }
        }
        return db;
    }

    static ContentValues values(Object model) throws IllegalAccessException {
        ContentValues v = new ContentValues();
        for (Field f : fields(model.getClass())) {
            if (isId(f)) {
                continue;
            }
            Object value = f.get(model);
            String key = f.getName();
            if (value == null) {
                v.putNull(key);
            } else if (value instanceof Boolean) {
                v.put(key, (Boolean) value ? 1 : 0);
            } else if (value instanceof Date) {
                v.put(key, ((Date) value).getTime());
            } else if (value instanceof Character) {
                v.put(key, value.toString());
            } else if (value instanceof byte[]) {
                v.put(key, (byte[]) value);
            } else if (value instanceof Number && !(value instanceof Float || value instanceof Double)) {
                v.put(key, ((Number) value).longValue());
            } else if (value instanceof Number) {
                v.put(key, ((Number) value).doubleValue());
            } else {
                v.put(key, value.toString());
            }
        }
        return v;
    }

    static void setId(Object model, long id) throws IllegalAccessException {
        for (Field f : fields(model.getClass())) {
            if (isId(f)) {
                Class<?> t = f.getType();
                if (t == int.class || t == Integer.class) {
                    f.set(model, (int) id);
                } else {
                    f.set(model, id);
                }
            }
        }
    }

    static <T> T read(Class<T> modelClass, Cursor c) throws Exception {
        Constructor<T> ctor = modelClass.getDeclaredConstructor();
        ctor.setAccessible(true);
        T model = ctor.newInstance();
        for (Field f : fields(modelClass)) {
            int i = c.getColumnIndex(isId(f) ? "id" : f.getName());
            if (i < 0 || (c.isNull(i) && !f.getType().isPrimitive())) {
                continue;
            }
            Class<?> t = f.getType();
            if (t == int.class || t == Integer.class) {
                f.set(model, c.getInt(i));
            } else if (t == long.class || t == Long.class) {
                f.set(model, c.getLong(i));
            } else if (t == short.class || t == Short.class) {
                f.set(model, c.getShort(i));
            } else if (t == byte.class || t == Byte.class) {
                f.set(model, (byte) c.getInt(i));
            } else if (t == boolean.class || t == Boolean.class) {
                f.set(model, c.getInt(i) != 0);
            } else if (t == float.class || t == Float.class) {
                f.set(model, c.getFloat(i));
            } else if (t == double.class || t == Double.class) {
                f.set(model, c.getDouble(i));
            } else if (t == char.class || t == Character.class) {
                String s = c.getString(i);
                if (s != null && !s.isEmpty()) {
                    f.set(model, s.charAt(0));
                }
            } else if (t == String.class) {
                f.set(model, c.getString(i));
            } else if (t == Date.class) {
                f.set(model, new Date(c.getLong(i)));
            } else if (t == byte[].class) {
                f.set(model, c.getBlob(i));
            }
        }
        if (model instanceof DataSupport) {
            ((DataSupport) model).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
        }
        return model;
    }

    static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        if (conditions == null || conditions.length <= 1) {
            return null;
        }
        String[] a = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, a, 0, a.length);
        return a;
    }
}
