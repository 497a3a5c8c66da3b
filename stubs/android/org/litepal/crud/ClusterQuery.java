/* Stand-in for LitePal 1.x's org.litepal.crud.ClusterQuery (library not served): a query built by
   DataSupport.where(clause, args...) with optional order and limit, run against the model's
   table by find (all rows) or findFirst (first row or null). */
package org.litepal.crud;

import android.database.Cursor;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

public class ClusterQuery {
    private final String[] conditions;
    private String orderBy;
    private String limit;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public ClusterQuery order(String column) {
        orderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return query(modelClass, limit);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = query(modelClass, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    private <T> List<T> query(Class<T> modelClass, String rowLimit) {
        synchronized (LitePal.class) {
            List<T> list = new ArrayList<>();
            try (Cursor c = Tables.db(modelClass).query(Tables.name(modelClass), null, Tables.where(conditions),
                    Tables.args(conditions), null, null, orderBy, rowLimit)) {
                while (c.moveToNext()) {
                    list.add(Tables.read(modelClass, c));
                }
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException("cannot read " + modelClass.getName(), e);
            }
            return list;
        }
    }
}
