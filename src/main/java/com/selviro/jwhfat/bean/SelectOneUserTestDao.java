/*
 * Maps SelectOneUserTest objects to rows of the SQLite table SELECT_ONE_USER_TEST through
 * greenDAO's AbstractDao, keyed by the String id column. createTable and dropTable manage the
 * schema, bindValues copies an entity into a prepared insert or update statement, and readKey and
 * readEntity turn a cursor row back into a key or an entity. Every one of these methods depends on
 * a single column order, fixed by the CREATE TABLE text: column i is read at cursor offset + i,
 * bound at statement parameter i + 1, and described by the Property with ordinal i. Adding,
 * removing or reordering a column means changing createTable, both bindValues overloads, both
 * readEntity overloads and Properties together, or values land in the wrong fields.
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
 * The second type argument, String, is the primary key type, so key-based calls inherited from
 * AbstractDao such as load and deleteByKey take the entity's id string rather than a numeric row
 * id.
 */
public class SelectOneUserTestDao extends AbstractDao<SelectOneUserTest, String> {

    /**
     * Holds the same name that createTable and dropTable write as a quoted literal, so renaming
     * the table means editing all three places.
     */
    public static final String TABLENAME = "SELECT_ONE_USER_TEST";

    /**
     * Builds the DAO from column metadata only; the base class gets no session, unlike the
     * two-argument constructor below.
     */
    public SelectOneUserTestDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the owning DaoSession to AbstractDao alongside the config, so this DAO is tied to
     * that session.
     */
    public SelectOneUserTestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table with 48 columns whose order is the contract every reader and binder below
     * follows; the trailing comment on each column gives its index.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS" and is a no-op
        // when the table is already there; with false SQLite raises an error if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns declared NOT NULL back primitive int or double fields and are always written,
        // while the other columns back String or Double fields that may be null; ID is the only
        // primary key and is TEXT, so SQLite still keeps its own separate rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"SELECT_ONE_USER_TEST\" (" +
                "\"DEVICE_TYPE\" INTEGER NOT NULL ," + // 0: deviceType
                "\"CREATE_TIME\" TEXT," + // 1: createTime
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 2: id
                "\"CREATE_BY\" TEXT," + // 3: createBy
                "\"USER_ID\" TEXT," + // 4: userId
                "\"WEIGHT\" REAL," + // 5: weight
                "\"STANDARD_WEIGHT\" REAL," + // 6: standardWeight
                "\"CONTROL_WEIGHT\" REAL," + // 7: controlWeight
                "\"RE_FAT_WEIGHT\" REAL," + // 8: reFatWeight
                "\"FAT\" REAL," + // 9: fat
                "\"FAT_OF\" REAL," + // 10: fatOf
                "\"MUSCLE\" REAL," + // 11: muscle
                "\"MUSCLE_OF\" REAL," + // 12: muscleOf
                "\"BASAL_METABOLISM\" REAL," + // 13: basalMetabolism
                "\"MOISTURE\" REAL," + // 14: moisture
                "\"PROTEIN\" REAL," + // 15: protein
                "\"PROTEIN_OF\" REAL," + // 16: proteinOf
                "\"BONE_WEIGHT\" REAL," + // 17: boneWeight
                "\"BONE_WEIGHT_OF\" REAL," + // 18: boneWeightOf
                "\"MUSCLE_LEVEL\" REAL," + // 19: muscleLevel
                "\"BMI\" REAL," + // 20: bmi
                "\"BODY_SCORE\" REAL," + // 21: bodyScore
                "\"BODY_LEVEL\" REAL," + // 22: bodyLevel
                "\"VISCERAL_FAT_LEVEL\" REAL," + // 23: visceralFatLevel
                "\"BODY_AGE\" REAL," + // 24: bodyAge
                "\"FAT_LEVEL\" REAL," + // 25: fatLevel
                "\"RESISTANCE_VALUE\" INTEGER NOT NULL ," + // 26: resistanceValue
                "\"CHANGE_WEIGHT\" REAL," + // 27: changeWeight
                "\"TIPS\" TEXT," + // 28: tips
                "\"DIAGNOSE\" TEXT," + // 29: diagnose
                "\"HEIGHT\" REAL NOT NULL ," + // 30: height
                "\"BEFOR_LAST_TIME\" TEXT," + // 31: beforLastTime
                "\"CIRCUMFERENCE\" REAL NOT NULL ," + // 32: circumference
                "\"DIF_HEIGHT\" REAL NOT NULL ," + // 33: difHeight
                "\"DIF_WEIGHT\" REAL NOT NULL ," + // 34: difWeight
                "\"DIF_CIRCUMFERENCE\" REAL NOT NULL ," + // 35: difCircumference
                "\"DIF_BMI\" REAL NOT NULL ," + // 36: difBmi
                "\"COMPARE_DATE\" TEXT," + // 37: compareDate
                "\"PRE_WEIGHT\" REAL NOT NULL ," + // 38: preWeight
                "\"HAS_RECORD\" INTEGER NOT NULL ," + // 39: hasRecord
                "\"AGE\" INTEGER NOT NULL ," + // 40: age
                "\"BONE_PERCENT\" REAL NOT NULL ," + // 41: bonePercent
                "\"DEVICE_ID\" TEXT," + // 42: deviceId
                "\"HAS_INDIVIDUATION\" INTEGER NOT NULL ," + // 43: hasIndividuation
                "\"PULSE_RATE\" INTEGER NOT NULL ," + // 44: pulseRate
                "\"BLOODVESSEL_AGE\" INTEGER NOT NULL ," + // 45: bloodvesselAge
                "\"PWV\" REAL NOT NULL ," + // 46: pwv
                "\"EX_STATUS\" TEXT);"); // 47: exStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example ifExists false yields DROP TABLE "SELECT_ONE_USER_TEST", which SQLite
        // rejects with an error when the table does not exist, whereas true makes a missing table
        // a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SELECT_ONE_USER_TEST\"";
        // All rows are lost with the table; nothing here copies data aside first.
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement whose placeholders follow the createTable column order,
     * with parameter numbers being the column index plus one because SQL parameters are 1-based.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SelectOneUserTest entity) {
        // Clearing first matters because the base class reuses prepared statements: a nullable
        // field skipped below must become SQL NULL rather than keep the value bound for the
        // previous entity.
        stmt.clearBindings();
        // deviceType is column 0, so it goes to parameter 1; an int getter is widened to long by
        // bindLong.
        stmt.bindLong(1, entity.getDeviceType());
 
        String createTime = entity.getCreateTime();
        // A null String is not bound at all, and after clearBindings the parameter stays NULL,
        // which the nullable CREATE_TIME column accepts.
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }
 
        String id = entity.getId();
        // If id is null, parameter 3 stays unbound and therefore NULL, which the ID column's NOT
        // NULL primary key constraint rejects on insert.
        if (id != null) {
            stmt.bindString(3, id);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(4, createBy);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        // The getter returns a boxed Double, so it must be null-checked before bindDouble unboxes
        // it; unboxing a null here would throw NullPointerException.
        Double weight = entity.getWeight();
        if (weight != null) {
            stmt.bindDouble(6, weight);
        }
 
        Double standardWeight = entity.getStandardWeight();
        if (standardWeight != null) {
            stmt.bindDouble(7, standardWeight);
        }
 
        Double controlWeight = entity.getControlWeight();
        if (controlWeight != null) {
            stmt.bindDouble(8, controlWeight);
        }
 
        Double reFatWeight = entity.getReFatWeight();
        if (reFatWeight != null) {
            stmt.bindDouble(9, reFatWeight);
        }
 
        Double fat = entity.getFat();
        if (fat != null) {
            stmt.bindDouble(10, fat);
        }
 
        Double fatOf = entity.getFatOf();
        if (fatOf != null) {
            stmt.bindDouble(11, fatOf);
        }
 
        Double muscle = entity.getMuscle();
        if (muscle != null) {
            stmt.bindDouble(12, muscle);
        }
 
        Double muscleOf = entity.getMuscleOf();
        if (muscleOf != null) {
            stmt.bindDouble(13, muscleOf);
        }
 
        Double basalMetabolism = entity.getBasalMetabolism();
        if (basalMetabolism != null) {
            stmt.bindDouble(14, basalMetabolism);
        }
 
        Double moisture = entity.getMoisture();
        if (moisture != null) {
            stmt.bindDouble(15, moisture);
        }
 
        Double protein = entity.getProtein();
        if (protein != null) {
            stmt.bindDouble(16, protein);
        }
 
        Double proteinOf = entity.getProteinOf();
        if (proteinOf != null) {
            stmt.bindDouble(17, proteinOf);
        }
 
        Double boneWeight = entity.getBoneWeight();
        if (boneWeight != null) {
            stmt.bindDouble(18, boneWeight);
        }
 
        Double boneWeightOf = entity.getBoneWeightOf();
        if (boneWeightOf != null) {
            stmt.bindDouble(19, boneWeightOf);
        }
 
        Double muscleLevel = entity.getMuscleLevel();
        if (muscleLevel != null) {
            stmt.bindDouble(20, muscleLevel);
        }
 
        Double bmi = entity.getBmi();
        if (bmi != null) {
            stmt.bindDouble(21, bmi);
        }
 
        Double bodyScore = entity.getBodyScore();
        if (bodyScore != null) {
            stmt.bindDouble(22, bodyScore);
        }
 
        Double bodyLevel = entity.getBodyLevel();
        if (bodyLevel != null) {
            stmt.bindDouble(23, bodyLevel);
        }
 
        Double visceralFatLevel = entity.getVisceralFatLevel();
        if (visceralFatLevel != null) {
            stmt.bindDouble(24, visceralFatLevel);
        }
 
        Double bodyAge = entity.getBodyAge();
        if (bodyAge != null) {
            stmt.bindDouble(25, bodyAge);
        }
 
        Double fatLevel = entity.getFatLevel();
        if (fatLevel != null) {
            stmt.bindDouble(26, fatLevel);
        }
        // resistanceValue is a primitive int in a NOT NULL column, so it is bound unconditionally:
        // column 26 goes to parameter 27, and a default 0 is stored rather than NULL.
        stmt.bindLong(27, entity.getResistanceValue());
 
        Double changeWeight = entity.getChangeWeight();
        if (changeWeight != null) {
            stmt.bindDouble(28, changeWeight);
        }
 
        String tips = entity.getTips();
        if (tips != null) {
            stmt.bindString(29, tips);
        }
 
        String diagnose = entity.getDiagnose();
        if (diagnose != null) {
            stmt.bindString(30, diagnose);
        }
        // height is a primitive double backing a NOT NULL REAL column, so it always binds, here to
        // parameter 31 for column 30.
        stmt.bindDouble(31, entity.getHeight());
 
        String beforLastTime = entity.getBeforLastTime();
        if (beforLastTime != null) {
            stmt.bindString(32, beforLastTime);
        }
        // circumference and the four dif values are all primitive doubles in NOT NULL columns,
        // bound to consecutive parameters 33 to 37 for columns 32 to 36.
        stmt.bindDouble(33, entity.getCircumference());
        stmt.bindDouble(34, entity.getDifHeight());
        stmt.bindDouble(35, entity.getDifWeight());
        stmt.bindDouble(36, entity.getDifCircumference());
        stmt.bindDouble(37, entity.getDifBmi());
 
        String compareDate = entity.getCompareDate();
        if (compareDate != null) {
            stmt.bindString(38, compareDate);
        }
        stmt.bindDouble(39, entity.getPreWeight());
        // hasRecord and age are ints stored in INTEGER NOT NULL columns, bound as longs to
        // parameters 40 and 41.
        stmt.bindLong(40, entity.getHasRecord());
        stmt.bindLong(41, entity.getAge());
        stmt.bindDouble(42, entity.getBonePercent());
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(43, deviceId);
        }
        // Three int columns in a row, hasIndividuation, pulseRate and bloodvesselAge, fill
        // parameters 44 to 46 with no null checks.
        stmt.bindLong(44, entity.getHasIndividuation());
        stmt.bindLong(45, entity.getPulseRate());
        stmt.bindLong(46, entity.getBloodvesselAge());
        stmt.bindDouble(47, entity.getPwv());
 
        // exStatus is the last column, index 47, so parameter 48 is the highest placeholder; the
        // statement has one placeholder for each of the 48 columns.
        String exStatus = entity.getExStatus();
        if (exStatus != null) {
            stmt.bindString(48, exStatus);
        }
    }

    /**
     * Same binding sequence as the DatabaseStatement overload but on Android's SQLiteStatement;
     * both must bind identical indices for the same fields, since AbstractDao may use either one
     * depending on the statement type it holds.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SelectOneUserTest entity) {
        // Resets every parameter to NULL so null String and Double fields below are stored as NULL
        // instead of stale values from an earlier entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getDeviceType());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(3, id);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(4, createBy);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        Double weight = entity.getWeight();
        if (weight != null) {
            stmt.bindDouble(6, weight);
        }
 
        Double standardWeight = entity.getStandardWeight();
        if (standardWeight != null) {
            stmt.bindDouble(7, standardWeight);
        }
 
        Double controlWeight = entity.getControlWeight();
        if (controlWeight != null) {
            stmt.bindDouble(8, controlWeight);
        }
 
        Double reFatWeight = entity.getReFatWeight();
        if (reFatWeight != null) {
            stmt.bindDouble(9, reFatWeight);
        }
 
        Double fat = entity.getFat();
        if (fat != null) {
            stmt.bindDouble(10, fat);
        }
 
        Double fatOf = entity.getFatOf();
        if (fatOf != null) {
            stmt.bindDouble(11, fatOf);
        }
 
        Double muscle = entity.getMuscle();
        if (muscle != null) {
            stmt.bindDouble(12, muscle);
        }
 
        Double muscleOf = entity.getMuscleOf();
        if (muscleOf != null) {
            stmt.bindDouble(13, muscleOf);
        }
 
        Double basalMetabolism = entity.getBasalMetabolism();
        if (basalMetabolism != null) {
            stmt.bindDouble(14, basalMetabolism);
        }
 
        Double moisture = entity.getMoisture();
        if (moisture != null) {
            stmt.bindDouble(15, moisture);
        }
 
        Double protein = entity.getProtein();
        if (protein != null) {
            stmt.bindDouble(16, protein);
        }
 
        Double proteinOf = entity.getProteinOf();
        if (proteinOf != null) {
            stmt.bindDouble(17, proteinOf);
        }
 
        Double boneWeight = entity.getBoneWeight();
        if (boneWeight != null) {
            stmt.bindDouble(18, boneWeight);
        }
 
        Double boneWeightOf = entity.getBoneWeightOf();
        if (boneWeightOf != null) {
            stmt.bindDouble(19, boneWeightOf);
        }
 
        Double muscleLevel = entity.getMuscleLevel();
        if (muscleLevel != null) {
            stmt.bindDouble(20, muscleLevel);
        }
 
        Double bmi = entity.getBmi();
        if (bmi != null) {
            stmt.bindDouble(21, bmi);
        }
 
        Double bodyScore = entity.getBodyScore();
        if (bodyScore != null) {
            stmt.bindDouble(22, bodyScore);
        }
 
        Double bodyLevel = entity.getBodyLevel();
        if (bodyLevel != null) {
            stmt.bindDouble(23, bodyLevel);
        }
 
        Double visceralFatLevel = entity.getVisceralFatLevel();
        if (visceralFatLevel != null) {
            stmt.bindDouble(24, visceralFatLevel);
        }
 
        Double bodyAge = entity.getBodyAge();
        if (bodyAge != null) {
            stmt.bindDouble(25, bodyAge);
        }
 
        Double fatLevel = entity.getFatLevel();
        if (fatLevel != null) {
            stmt.bindDouble(26, fatLevel);
        }
        // As in the other overload, the primitive resistanceValue is bound unconditionally to
        // parameter 27.
        stmt.bindLong(27, entity.getResistanceValue());
 
        Double changeWeight = entity.getChangeWeight();
        if (changeWeight != null) {
            stmt.bindDouble(28, changeWeight);
        }
 
        String tips = entity.getTips();
        if (tips != null) {
            stmt.bindString(29, tips);
        }
 
        String diagnose = entity.getDiagnose();
        if (diagnose != null) {
            stmt.bindString(30, diagnose);
        }
        // Primitive height always binds to parameter 31; only nullable wrapper fields are guarded
        // with null checks.
        stmt.bindDouble(31, entity.getHeight());
 
        String beforLastTime = entity.getBeforLastTime();
        if (beforLastTime != null) {
            stmt.bindString(32, beforLastTime);
        }
        stmt.bindDouble(33, entity.getCircumference());
        stmt.bindDouble(34, entity.getDifHeight());
        stmt.bindDouble(35, entity.getDifWeight());
        stmt.bindDouble(36, entity.getDifCircumference());
        stmt.bindDouble(37, entity.getDifBmi());
 
        String compareDate = entity.getCompareDate();
        if (compareDate != null) {
            stmt.bindString(38, compareDate);
        }
        stmt.bindDouble(39, entity.getPreWeight());
        stmt.bindLong(40, entity.getHasRecord());
        stmt.bindLong(41, entity.getAge());
        stmt.bindDouble(42, entity.getBonePercent());
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(43, deviceId);
        }
        stmt.bindLong(44, entity.getHasIndividuation());
        stmt.bindLong(45, entity.getPulseRate());
        stmt.bindLong(46, entity.getBloodvesselAge());
        // pwv is column 46 and binds to parameter 47, directly before the final nullable exStatus.
        stmt.bindDouble(47, entity.getPwv());
 
        String exStatus = entity.getExStatus();
        if (exStatus != null) {
            // Parameter 48 closes the row; with clearBindings above, a null exStatus is stored as
            // NULL.
            stmt.bindString(48, exStatus);
        }
    }

    /**
     * Reads only the primary key from a row so the base class can look up or cache an entity
     * without building a whole object.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 2 relative to offset, so with offset 0 it reads cursor column 2 and
        // with offset 5 it reads column 7; a NULL column returns null rather than an empty string.
        return cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }
    
    /**
     * Builds a new entity from the row starting at offset, which lets the base class read this
     * entity from a cursor that also holds other columns before it.
     */
    @Override
    public SelectOneUserTest readEntity(Cursor cursor, int offset) {
        // Arguments are passed in the exact column order of createTable, so the entity
        // constructor's parameter order must match it; nullable columns are tested with isNull
        // first, and NOT NULL columns are read directly because the constraint guarantees a stored
        // value.
        SelectOneUserTest entity = new SelectOneUserTest( //
            cursor.getInt(offset + 0), // deviceType
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createBy
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // weight
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // standardWeight
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // controlWeight
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // reFatWeight
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // fat
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // fatOf
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // muscle
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // muscleOf
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // basalMetabolism
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // moisture
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // protein
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // proteinOf
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // boneWeight
            cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // boneWeightOf
            cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19), // muscleLevel
            cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20), // bmi
            cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21), // bodyScore
            cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22), // bodyLevel
            cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23), // visceralFatLevel
            cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24), // bodyAge
            cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25), // fatLevel
            cursor.getInt(offset + 26), // resistanceValue
            cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27), // changeWeight
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // tips
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // diagnose
            cursor.getDouble(offset + 30), // height
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // beforLastTime
            cursor.getDouble(offset + 32), // circumference
            cursor.getDouble(offset + 33), // difHeight
            cursor.getDouble(offset + 34), // difWeight
            cursor.getDouble(offset + 35), // difCircumference
            cursor.getDouble(offset + 36), // difBmi
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // compareDate
            cursor.getDouble(offset + 38), // preWeight
            cursor.getInt(offset + 39), // hasRecord
            cursor.getInt(offset + 40), // age
            cursor.getDouble(offset + 41), // bonePercent
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // deviceId
            cursor.getInt(offset + 43), // hasIndividuation
            cursor.getInt(offset + 44), // pulseRate
            cursor.getInt(offset + 45), // bloodvesselAge
            cursor.getDouble(offset + 46), // pwv
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47) // exStatus
        );
        // Each call returns a fresh object; reusing an existing instance is done by the
        // three-argument readEntity below.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity with the row at offset, using the same column
     * indices as the constructor-based reader, so the two readers must be kept in step.
     */
    @Override
    public void readEntity(Cursor cursor, SelectOneUserTest entity, int offset) {
        // deviceType sits at offset + 0, read as int without a null check because DEVICE_TYPE is
        // NOT NULL.
        entity.setDeviceType(cursor.getInt(offset + 0));
        entity.setCreateTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // The id is replaced as well, so after this call the entity's key is whatever the row
        // holds, including null if the column is NULL.
        entity.setId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateBy(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWeight(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setStandardWeight(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setControlWeight(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setReFatWeight(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setFat(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setFatOf(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setMuscle(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setMuscleOf(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setBasalMetabolism(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setMoisture(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setProtein(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setProteinOf(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setBoneWeight(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setBoneWeightOf(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setMuscleLevel(cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19));
        entity.setBmi(cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20));
        entity.setBodyScore(cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21));
        entity.setBodyLevel(cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22));
        entity.setVisceralFatLevel(cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23));
        entity.setBodyAge(cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24));
        entity.setFatLevel(cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25));
        // resistanceValue at offset + 26 is read as a plain int, matching the primitive field and
        // its NOT NULL column.
        entity.setResistanceValue(cursor.getInt(offset + 26));
        entity.setChangeWeight(cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27));
        entity.setTips(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setDiagnose(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // height at offset + 30 is read directly as double, since HEIGHT is declared REAL NOT
        // NULL.
        entity.setHeight(cursor.getDouble(offset + 30));
        entity.setBeforLastTime(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setCircumference(cursor.getDouble(offset + 32));
        entity.setDifHeight(cursor.getDouble(offset + 33));
        entity.setDifWeight(cursor.getDouble(offset + 34));
        entity.setDifCircumference(cursor.getDouble(offset + 35));
        entity.setDifBmi(cursor.getDouble(offset + 36));
        entity.setCompareDate(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setPreWeight(cursor.getDouble(offset + 38));
        entity.setHasRecord(cursor.getInt(offset + 39));
        entity.setAge(cursor.getInt(offset + 40));
        entity.setBonePercent(cursor.getDouble(offset + 41));
        entity.setDeviceId(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setHasIndividuation(cursor.getInt(offset + 43));
        entity.setPulseRate(cursor.getInt(offset + 44));
        entity.setBloodvesselAge(cursor.getInt(offset + 45));
        entity.setPwv(cursor.getDouble(offset + 46));
        // exStatus, the final column at offset + 47, is set to null when the column is NULL, so a
        // previously set value on the entity is cleared rather than kept.
        entity.setExStatus(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
     }
    
    /**
     * Called after an insert with SQLite's rowid; the rowid is ignored because the key is the
     * String id, which the entity already carries and which is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(SelectOneUserTest entity, long rowId) {
        // Returning the entity's own id means whatever id was bound before the insert becomes the
        // key used to attach the entity afterwards.
        return entity.getId();
    }
    
    /**
     * Extracts the key for the base class; a null entity yields null rather than an exception.
     */
    @Override
    public String getKey(SelectOneUserTest entity) {
        // Only a non-null entity is asked for its id; otherwise the else branch returns null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity carries an id; unlike getKey, it calls getId directly and does
     * not test the entity itself for null.
     */
    @Override
    public boolean hasKey(SelectOneUserTest entity) {
        // An entity whose id is null counts as having no key; an empty string still counts as
        // having one, since only null is checked.
        return entity.getId() != null;
    }

    /**
     * Tells AbstractDao that entities of this type can be changed after creation, for example by
     * updateKeyAfterInsert and the in-place readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Fixed true for this entity type.
        return true;
    }

    /**
     * Column descriptors used with greenDAO query building, for example
     * Properties.UserId.eq(value) in a where clause; each ordinal equals the column's cursor index
     * and its parameter number minus one.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, whether this is the primary key, and
         * column name; int.class here matches the primitive deviceType field and its NOT NULL
         * column.
         */
        public final static Property DeviceType = new Property(0, int.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property CreateTime = new Property(1, String.class, "createTime", false, "CREATE_TIME");
        /**
         * The only descriptor with the primary key flag set to true, matching "ID" TEXT PRIMARY
         * KEY in createTable and the key read at offset + 2 by readKey.
         */
        public final static Property Id = new Property(2, String.class, "id", true, "ID");
        public final static Property CreateBy = new Property(3, String.class, "createBy", false, "CREATE_BY");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        /**
         * Double.class, the boxed type, marks a nullable column; compare Height below, declared
         * with double.class for a NOT NULL column.
         */
        public final static Property Weight = new Property(5, Double.class, "weight", false, "WEIGHT");
        public final static Property StandardWeight = new Property(6, Double.class, "standardWeight", false, "STANDARD_WEIGHT");
        public final static Property ControlWeight = new Property(7, Double.class, "controlWeight", false, "CONTROL_WEIGHT");
        public final static Property ReFatWeight = new Property(8, Double.class, "reFatWeight", false, "RE_FAT_WEIGHT");
        public final static Property Fat = new Property(9, Double.class, "fat", false, "FAT");
        public final static Property FatOf = new Property(10, Double.class, "fatOf", false, "FAT_OF");
        public final static Property Muscle = new Property(11, Double.class, "muscle", false, "MUSCLE");
        public final static Property MuscleOf = new Property(12, Double.class, "muscleOf", false, "MUSCLE_OF");
        public final static Property BasalMetabolism = new Property(13, Double.class, "basalMetabolism", false, "BASAL_METABOLISM");
        public final static Property Moisture = new Property(14, Double.class, "moisture", false, "MOISTURE");
        public final static Property Protein = new Property(15, Double.class, "protein", false, "PROTEIN");
        public final static Property ProteinOf = new Property(16, Double.class, "proteinOf", false, "PROTEIN_OF");
        public final static Property BoneWeight = new Property(17, Double.class, "boneWeight", false, "BONE_WEIGHT");
        public final static Property BoneWeightOf = new Property(18, Double.class, "boneWeightOf", false, "BONE_WEIGHT_OF");
        public final static Property MuscleLevel = new Property(19, Double.class, "muscleLevel", false, "MUSCLE_LEVEL");
        public final static Property Bmi = new Property(20, Double.class, "bmi", false, "BMI");
        public final static Property BodyScore = new Property(21, Double.class, "bodyScore", false, "BODY_SCORE");
        public final static Property BodyLevel = new Property(22, Double.class, "bodyLevel", false, "BODY_LEVEL");
        public final static Property VisceralFatLevel = new Property(23, Double.class, "visceralFatLevel", false, "VISCERAL_FAT_LEVEL");
        public final static Property BodyAge = new Property(24, Double.class, "bodyAge", false, "BODY_AGE");
        public final static Property FatLevel = new Property(25, Double.class, "fatLevel", false, "FAT_LEVEL");
        /**
         * Ordinal 26 with int.class, matching the unconditional bindLong(27, ...) and the plain
         * getInt(offset + 26) read.
         */
        public final static Property ResistanceValue = new Property(26, int.class, "resistanceValue", false, "RESISTANCE_VALUE");
        public final static Property ChangeWeight = new Property(27, Double.class, "changeWeight", false, "CHANGE_WEIGHT");
        public final static Property Tips = new Property(28, String.class, "tips", false, "TIPS");
        public final static Property Diagnose = new Property(29, String.class, "diagnose", false, "DIAGNOSE");
        /**
         * double.class instead of Double.class, consistent with HEIGHT being NOT NULL and the
         * field never holding null.
         */
        public final static Property Height = new Property(30, double.class, "height", false, "HEIGHT");
        public final static Property BeforLastTime = new Property(31, String.class, "beforLastTime", false, "BEFOR_LAST_TIME");
        public final static Property Circumference = new Property(32, double.class, "circumference", false, "CIRCUMFERENCE");
        public final static Property DifHeight = new Property(33, double.class, "difHeight", false, "DIF_HEIGHT");
        public final static Property DifWeight = new Property(34, double.class, "difWeight", false, "DIF_WEIGHT");
        public final static Property DifCircumference = new Property(35, double.class, "difCircumference", false, "DIF_CIRCUMFERENCE");
        public final static Property DifBmi = new Property(36, double.class, "difBmi", false, "DIF_BMI");
        public final static Property CompareDate = new Property(37, String.class, "compareDate", false, "COMPARE_DATE");
        public final static Property PreWeight = new Property(38, double.class, "preWeight", false, "PRE_WEIGHT");
        public final static Property HasRecord = new Property(39, int.class, "hasRecord", false, "HAS_RECORD");
        public final static Property Age = new Property(40, int.class, "age", false, "AGE");
        public final static Property BonePercent = new Property(41, double.class, "bonePercent", false, "BONE_PERCENT");
        /**
         * DeviceId is a nullable String column at ordinal 42 between two runs of primitive
         * columns, so it is the one in this stretch read with an isNull check.
         */
        public final static Property DeviceId = new Property(42, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property HasIndividuation = new Property(43, int.class, "hasIndividuation", false, "HAS_INDIVIDUATION");
        public final static Property PulseRate = new Property(44, int.class, "pulseRate", false, "PULSE_RATE");
        public final static Property BloodvesselAge = new Property(45, int.class, "bloodvesselAge", false, "BLOODVESSEL_AGE");
        public final static Property Pwv = new Property(46, double.class, "pwv", false, "PWV");
        /**
         * Ordinal 47 is the last of the 48 descriptors, matching the final column in createTable
         * and parameter 48 in both bindValues overloads.
         */
        public final static Property ExStatus = new Property(47, String.class, "exStatus", false, "EX_STATUS");
    }

}
