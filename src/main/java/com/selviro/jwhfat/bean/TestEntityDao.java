/*
 * greenDAO access object mapping TestEntity to the TEST_ENTITY table, which has one nullable NAME
 * text column and no primary key. The key type is Void, so readKey, getKey and
 * updateKeyAfterInsert return null and hasKey returns false. Writes bind the name as statement
 * parameter 1, and reads take it from the cursor column at the given offset. The static
 * createTable and dropTable methods manage the table itself.
 */
package com.selviro.jwhfat.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TestEntityDao extends AbstractDao<TestEntity, Void> {

    public static final String TABLENAME = "TEST_ENTITY";

    /**
     * Properties of entity TestEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the column index: it matches the cursor offset + 0 in readEntity, while
         * statement binding uses the 1-based position 1.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
    }


    public TestEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TestEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so running it on an
        // existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEST_ENTITY\" (" +
                "\"NAME\" TEXT);"); // 0: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEST_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TestEntity entity) {
        // Clears earlier bindings first, so a reused statement does not keep the previous entity's
        // name. A null name leaves parameter 1 unbound, which SQLite stores as NULL.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TestEntity entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement type.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public TestEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. A NULL column gives a
        // null name.
        TestEntity entity = new TestEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TestEntity entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(TestEntity entity, long rowId) {
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(TestEntity entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TestEntity entity) {
        // Every entity is reported as having no key.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
