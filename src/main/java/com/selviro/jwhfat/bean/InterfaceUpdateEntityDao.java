/*
 * Maps InterfaceUpdateEntity to the INTERFACE_UPDATE_ENTITY SQLite table for greenDAO. It creates
 * and drops the table, binds entity fields to statement slots and reads cursor rows back into
 * entities. interfaceName is the primary key, so the table holds one row per interface name. The
 * column order is fixed at accountId, dataDate, id, interfaceName, lastId, isSync, and
 * createTable, both bindValues overloads, readKey and both readEntity overloads depend on it.
 */
package com.selviro.jwhfat.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INTERFACE_UPDATE_ENTITY".
*/
public class InterfaceUpdateEntityDao extends AbstractDao<InterfaceUpdateEntity, String> {

    public static final String TABLENAME = "INTERFACE_UPDATE_ENTITY";

    /**
     * Properties of entity InterfaceUpdateEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 give each column's position in a row; readEntity adds them to the cursor
         * offset.
         */
        public final static Property AccountId = new Property(0, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property DataDate = new Property(1, String.class, "dataDate", false, "DATA_DATE");
        public final static Property Id = new Property(2, int.class, "id", false, "ID");
        /**
         * The true flag marks this as the primary key, matching the TEXT PRIMARY KEY NOT NULL
         * column.
         */
        public final static Property InterfaceName = new Property(3, String.class, "interfaceName", true, "INTERFACE_NAME");
        public final static Property LastId = new Property(4, int.class, "lastId", false, "LAST_ID");
        public final static Property IsSync = new Property(5, boolean.class, "isSync", false, "IS_SYNC");
    }


    public InterfaceUpdateEntityDao(DaoConfig config) {
        super(config);
    }
    
    public InterfaceUpdateEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, repeated calls leave an existing table alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID, LAST_ID and IS_SYNC are NOT NULL because their Java fields are primitives and are
        // always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"INTERFACE_UPDATE_ENTITY\" (" +
                "\"ACCOUNT_ID\" TEXT," + // 0: accountId
                "\"DATA_DATE\" TEXT," + // 1: dataDate
                "\"ID\" INTEGER NOT NULL ," + // 2: id
                "\"INTERFACE_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 3: interfaceName
                "\"LAST_ID\" INTEGER NOT NULL ," + // 4: lastId
                "\"IS_SYNC\" INTEGER NOT NULL );"); // 5: isSync
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTERFACE_UPDATE_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Statement slots are 1-based, one above the Property ordinals, so accountId is slot 1 and
     * isSync slot 6.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InterfaceUpdateEntity entity) {
        // Statements are reused, so clearing stops a null field from keeping the previous entity's
        // value; an unbound slot is written as SQL NULL.
        stmt.clearBindings();
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(1, accountId);
        }
 
        String dataDate = entity.getDataDate();
        if (dataDate != null) {
            stmt.bindString(2, dataDate);
        }
        // Primitive ints are always bound, so an unset id stores 0.
        stmt.bindLong(3, entity.getId());
 
        String interfaceName = entity.getInterfaceName();
        if (interfaceName != null) {
            stmt.bindString(4, interfaceName);
        }
        stmt.bindLong(5, entity.getLastId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        stmt.bindLong(6, entity.getIsSync() ? 1L: 0L);
    }

    /**
     * Same binding for Android's SQLiteStatement; changes to one overload must be mirrored in the
     * other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InterfaceUpdateEntity entity) {
        stmt.clearBindings();
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(1, accountId);
        }
 
        String dataDate = entity.getDataDate();
        if (dataDate != null) {
            stmt.bindString(2, dataDate);
        }
        stmt.bindLong(3, entity.getId());
 
        String interfaceName = entity.getInterfaceName();
        if (interfaceName != null) {
            stmt.bindString(4, interfaceName);
        }
        stmt.bindLong(5, entity.getLastId());
        stmt.bindLong(6, entity.getIsSync() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the interfaceName column, at offset plus 3.
        return cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }    

    @Override
    public InterfaceUpdateEntity readEntity(Cursor cursor, int offset) {
        InterfaceUpdateEntity entity = new InterfaceUpdateEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // accountId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dataDate
            cursor.getInt(offset + 2), // id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // interfaceName
            cursor.getInt(offset + 4), // lastId
            cursor.getShort(offset + 5) != 0 // isSync
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InterfaceUpdateEntity entity, int offset) {
        entity.setAccountId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDataDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setId(cursor.getInt(offset + 2));
        entity.setInterfaceName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastId(cursor.getInt(offset + 4));
        entity.setIsSync(cursor.getShort(offset + 5) != 0);
     }
    
    /**
     * The key is the name string, so the SQLite rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(InterfaceUpdateEntity entity, long rowId) {
        return entity.getInterfaceName();
    }
    
    @Override
    public String getKey(InterfaceUpdateEntity entity) {
        // Returns null for a null entity, as well as for an entity whose name is unset.
        if(entity != null) {
            return entity.getInterfaceName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InterfaceUpdateEntity entity) {
        // An entity with no name counts as having no key.
        return entity.getInterfaceName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update rows by key instead of only inserting them.
        return true;
    }
    
}
