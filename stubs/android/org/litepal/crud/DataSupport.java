/* Stand-in for LitePal 1.x's org.litepal.crud.DataSupport (library not served): the base of the
   app's stored models, backed by real SQLite through org.litepal.LitePal's database (see Tables
   for the class-to-table mapping). save() inserts a new row or updates the row it came from,
   where(...) starts a query, deleteAll/saveAll/count work on a whole table. */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.litepal.LitePal;

import java.util.Collection;

public class DataSupport {
    /** Row id of the stored copy; 0 while the object is not stored. */
    long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    public boolean save() {
        synchronized (LitePal.class) {
            try {
                SQLiteDatabase db = Tables.db(getClass());
                ContentValues values = Tables.values(this);
                if (baseObjId > 0 && db.update(Tables.name(getClass()), values, "id = ?",
                        new String[]{String.valueOf(baseObjId)}) > 0) {
                    return true;
                }
                long id = db.insertOrThrow(Tables.name(getClass()), null, values);
                baseObjId = id;
                Tables.setId(this, id);
                return true;
            } catch (Exception e) {
                Log.e("LitePal", "save failed for " + getClass().getName(), e);
                return false;
            }
        }
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        synchronized (LitePal.class) {
            return Tables.db(modelClass).delete(Tables.name(modelClass), Tables.where(conditions), Tables.args(conditions));
        }
    }

    /** Deletes the row of modelClass with this id; returns the number of rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        synchronized (LitePal.class) {
            return Tables.db(modelClass).delete(Tables.name(modelClass), "id = ?", new String[]{String.valueOf(id)});
        }
    }

    public static <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        synchronized (LitePal.class) {
            SQLiteDatabase db = Tables.db(collection.iterator().next().getClass());
            db.beginTransaction();
            try {
                for (T model : collection) {
                    model.save();
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    public static int count(Class<?> modelClass) {
        synchronized (LitePal.class) {
            try (Cursor c = Tables.db(modelClass).rawQuery("select count(1) from " + Tables.name(modelClass), null)) {
                return c.moveToFirst() ? c.getInt(0) : 0;
            }
        }
    }
}
