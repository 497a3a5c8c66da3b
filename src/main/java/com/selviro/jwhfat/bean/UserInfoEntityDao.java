/*
 * Maps UserInfoEntity objects to rows of the USER_INFO_ENTITY SQLite table through the greenDAO
 * AbstractDao base class, keyed by the entity's String id. The 48 columns keep one fixed position
 * in five places: Properties, the CREATE TABLE statement, both bindValues overloads and both
 * readEntity methods. Property ordinal n is column n of the table, SQLite parameter n + 1 when
 * writing, and cursor column offset + n when reading. createTable has to run on a database before
 * rows are written or read through this DAO, and dropTable removes the table again. Text fields
 * may be null and are stored as SQL NULL, while every int, double and boolean field is written
 * unconditionally into a NOT NULL column.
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
 * DAO for table "USER_INFO_ENTITY".
*/
public class UserInfoEntityDao extends AbstractDao<UserInfoEntity, String> {

    /**
     * Table name handed to the base class. It must stay equal to the quoted name in createTable
     * and dropTable, because those methods write the name out literally instead of reading this
     * constant.
     */
    public static final String TABLENAME = "USER_INFO_ENTITY";

    /**
     * Properties of entity UserInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal, which also fixes the bind index
         * (ordinal + 1) and the cursor offset used further down. The fourth argument marks the
         * primary key and is true only for Id, and the last argument is the SQL column name.
         * Example: Token has ordinal 5, so it is bound at parameter 6 and read from offset + 5.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property LastLoginTime = new Property(1, String.class, "lastLoginTime", false, "LAST_LOGIN_TIME");
        public final static Property LoginDevice = new Property(2, String.class, "loginDevice", false, "LOGIN_DEVICE");
        /**
         * Primitive int and double properties map to INTEGER or REAL NOT NULL columns and are
         * always bound, so a Java default such as 0 or 0.0 is stored rather than NULL.
         */
        public final static Property LoginType = new Property(3, int.class, "loginType", false, "LOGIN_TYPE");
        public final static Property OpenId = new Property(4, String.class, "openId", false, "OPEN_ID");
        public final static Property Token = new Property(5, String.class, "token", false, "TOKEN");
        public final static Property LastWeight = new Property(6, double.class, "lastWeight", false, "LAST_WEIGHT");
        public final static Property Avatar = new Property(7, String.class, "avatar", false, "AVATAR");
        public final static Property Birthday = new Property(8, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Email = new Property(9, String.class, "email", false, "EMAIL");
        public final static Property Height = new Property(10, double.class, "height", false, "HEIGHT");
        public final static Property Mobile = new Property(11, String.class, "mobile", false, "MOBILE");
        public final static Property NickName = new Property(12, String.class, "nickName", false, "NICK_NAME");
        public final static Property Sex = new Property(13, String.class, "sex", false, "SEX");
        public final static Property UserName = new Property(14, String.class, "userName", false, "USER_NAME");
        public final static Property Weight = new Property(15, double.class, "weight", false, "WEIGHT");
        public final static Property Current = new Property(16, String.class, "current", false, "CURRENT");
        public final static Property UserType = new Property(17, int.class, "userType", false, "USER_TYPE");
        public final static Property Def = new Property(18, String.class, "def", false, "DEF");
        public final static Property UserNo = new Property(19, int.class, "userNo", false, "USER_NO");
        public final static Property Relationship = new Property(20, String.class, "relationship", false, "RELATIONSHIP");
        public final static Property CurrentWeight = new Property(21, double.class, "currentWeight", false, "CURRENT_WEIGHT");
        public final static Property TargetWeight = new Property(22, double.class, "targetWeight", false, "TARGET_WEIGHT");
        public final static Property Bmi = new Property(23, String.class, "bmi", false, "BMI");
        public final static Property UserAgeGroup = new Property(24, int.class, "userAgeGroup", false, "USER_AGE_GROUP");
        public final static Property CreateTime = new Property(25, String.class, "createTime", false, "CREATE_TIME");
        public final static Property MemberId = new Property(26, String.class, "memberId", false, "MEMBER_ID");
        public final static Property CreateBy = new Property(27, String.class, "createBy", false, "CREATE_BY");
        public final static Property InitialCircumference = new Property(28, double.class, "initialCircumference", false, "INITIAL_CIRCUMFERENCE");
        public final static Property Circumference = new Property(29, double.class, "circumference", false, "CIRCUMFERENCE");
        public final static Property InitialHeight = new Property(30, double.class, "initialHeight", false, "INITIAL_HEIGHT");
        public final static Property InitialWeight = new Property(31, double.class, "initialWeight", false, "INITIAL_WEIGHT");
        /**
         * SQLite has no native boolean type, so this property lives in an INTEGER column as 1 or 0
         * and comes back as true for any nonzero value.
         */
        public final static Property IsSelect = new Property(32, boolean.class, "isSelect", false, "IS_SELECT");
        public final static Property Occupation = new Property(33, String.class, "occupation", false, "OCCUPATION");
        public final static Property Intention = new Property(34, String.class, "intention", false, "INTENTION");
        public final static Property Activitylevel = new Property(35, String.class, "activitylevel", false, "ACTIVITYLEVEL");
        public final static Property Sbp = new Property(36, int.class, "sbp", false, "SBP");
        public final static Property Dp = new Property(37, int.class, "dp", false, "DP");
        public final static Property Smoke = new Property(38, int.class, "smoke", false, "SMOKE");
        public final static Property Trtbp = new Property(39, int.class, "trtbp", false, "TRTBP");
        public final static Property Diab = new Property(40, int.class, "diab", false, "DIAB");
        public final static Property OverThreeMonths = new Property(41, int.class, "overThreeMonths", false, "OVER_THREE_MONTHS");
        public final static Property IsSkip = new Property(42, int.class, "isSkip", false, "IS_SKIP");
        public final static Property BirthWeight = new Property(43, int.class, "birthWeight", false, "BIRTH_WEIGHT");
        public final static Property OfflineDataCount = new Property(44, int.class, "offlineDataCount", false, "OFFLINE_DATA_COUNT");
        public final static Property SelfIntroduction = new Property(45, String.class, "selfIntroduction", false, "SELF_INTRODUCTION");
        public final static Property FamilyUserNo = new Property(46, int.class, "familyUserNo", false, "FAMILY_USER_NO");
        /**
         * Last property, ordinal 47. A column appended after it would take ordinal 48, bind index
         * 49 and cursor position offset + 48, and createTable, both bindValues methods and both
         * readEntity methods would have to follow the same position.
         */
        public final static Property InnerPushSign = new Property(47, String.class, "innerPushSign", false, "INNER_PUSH_SIGN");
    }


    /**
     * Passes the config, which describes this table and its columns, on to AbstractDao, with no
     * DaoSession attached.
     */
    public UserInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but it also hands AbstractDao the DaoSession this DAO belongs
     * to.
     */
    public UserInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing. With false, a second call fails
        // because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Property ordinals exactly, since the bind and read
        // code addresses columns by position, not by name. ID is the only primary key and is TEXT
        // NOT NULL, so inserting an entity whose id is null fails on this constraint. Text columns
        // accept NULL, while numeric and boolean columns are declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_ENTITY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"LAST_LOGIN_TIME\" TEXT," + // 1: lastLoginTime
                "\"LOGIN_DEVICE\" TEXT," + // 2: loginDevice
                "\"LOGIN_TYPE\" INTEGER NOT NULL ," + // 3: loginType
                "\"OPEN_ID\" TEXT," + // 4: openId
                "\"TOKEN\" TEXT," + // 5: token
                "\"LAST_WEIGHT\" REAL NOT NULL ," + // 6: lastWeight
                "\"AVATAR\" TEXT," + // 7: avatar
                "\"BIRTHDAY\" TEXT," + // 8: birthday
                "\"EMAIL\" TEXT," + // 9: email
                "\"HEIGHT\" REAL NOT NULL ," + // 10: height
                "\"MOBILE\" TEXT," + // 11: mobile
                "\"NICK_NAME\" TEXT," + // 12: nickName
                "\"SEX\" TEXT," + // 13: sex
                "\"USER_NAME\" TEXT," + // 14: userName
                "\"WEIGHT\" REAL NOT NULL ," + // 15: weight
                "\"CURRENT\" TEXT," + // 16: current
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 17: userType
                "\"DEF\" TEXT," + // 18: def
                "\"USER_NO\" INTEGER NOT NULL ," + // 19: userNo
                "\"RELATIONSHIP\" TEXT," + // 20: relationship
                "\"CURRENT_WEIGHT\" REAL NOT NULL ," + // 21: currentWeight
                "\"TARGET_WEIGHT\" REAL NOT NULL ," + // 22: targetWeight
                "\"BMI\" TEXT," + // 23: bmi
                "\"USER_AGE_GROUP\" INTEGER NOT NULL ," + // 24: userAgeGroup
                "\"CREATE_TIME\" TEXT," + // 25: createTime
                "\"MEMBER_ID\" TEXT," + // 26: memberId
                "\"CREATE_BY\" TEXT," + // 27: createBy
                "\"INITIAL_CIRCUMFERENCE\" REAL NOT NULL ," + // 28: initialCircumference
                "\"CIRCUMFERENCE\" REAL NOT NULL ," + // 29: circumference
                "\"INITIAL_HEIGHT\" REAL NOT NULL ," + // 30: initialHeight
                "\"INITIAL_WEIGHT\" REAL NOT NULL ," + // 31: initialWeight
                "\"IS_SELECT\" INTEGER NOT NULL ," + // 32: isSelect
                "\"OCCUPATION\" TEXT," + // 33: occupation
                "\"INTENTION\" TEXT," + // 34: intention
                "\"ACTIVITYLEVEL\" TEXT," + // 35: activitylevel
                "\"SBP\" INTEGER NOT NULL ," + // 36: sbp
                "\"DP\" INTEGER NOT NULL ," + // 37: dp
                "\"SMOKE\" INTEGER NOT NULL ," + // 38: smoke
                "\"TRTBP\" INTEGER NOT NULL ," + // 39: trtbp
                "\"DIAB\" INTEGER NOT NULL ," + // 40: diab
                "\"OVER_THREE_MONTHS\" INTEGER NOT NULL ," + // 41: overThreeMonths
                "\"IS_SKIP\" INTEGER NOT NULL ," + // 42: isSkip
                "\"BIRTH_WEIGHT\" INTEGER NOT NULL ," + // 43: birthWeight
                "\"OFFLINE_DATA_COUNT\" INTEGER NOT NULL ," + // 44: offlineDataCount
                "\"SELF_INTRODUCTION\" TEXT," + // 45: selfIntroduction
                "\"FAMILY_USER_NO\" INTEGER NOT NULL ," + // 46: familyUserNo
                "\"INNER_PUSH_SIGN\" TEXT);"); // 47: innerPushSign
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is ignored; with false, dropping a table that does
        // not exist makes execSQL raise an error. Dropping the table also deletes every row stored
        // in it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO statement with the entity's values, placing Property ordinal n at parameter
     * n + 1. A null string is not bound at all, and the clearBindings call at the start leaves
     * that parameter NULL. The SQLiteStatement overload below must bind the same values at the
     * same positions.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoEntity entity) {
        // A statement can be reused for several entities. Without this call, a null field would
        // keep the value bound for the entity written before instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so the row would carry NULL in ID, which the NOT NULL primary
        // key rejects.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String lastLoginTime = entity.getLastLoginTime();
        if (lastLoginTime != null) {
            stmt.bindString(2, lastLoginTime);
        }
 
        String loginDevice = entity.getLoginDevice();
        if (loginDevice != null) {
            stmt.bindString(3, loginDevice);
        }
        // int values are widened to long for bindLong; every int fits in a long, so no value is
        // lost.
        stmt.bindLong(4, entity.getLoginType());
 
        String openId = entity.getOpenId();
        if (openId != null) {
            stmt.bindString(5, openId);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(6, token);
        }
        // Doubles are bound as REAL with no null check, which matches the NOT NULL column.
        stmt.bindDouble(7, entity.getLastWeight());
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(8, avatar);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(10, email);
        }
        stmt.bindDouble(11, entity.getHeight());
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(12, mobile);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(13, nickName);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(14, sex);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(15, userName);
        }
        stmt.bindDouble(16, entity.getWeight());
 
        String current = entity.getCurrent();
        if (current != null) {
            stmt.bindString(17, current);
        }
        stmt.bindLong(18, entity.getUserType());
 
        String def = entity.getDef();
        if (def != null) {
            stmt.bindString(19, def);
        }
        stmt.bindLong(20, entity.getUserNo());
 
        String relationship = entity.getRelationship();
        if (relationship != null) {
            stmt.bindString(21, relationship);
        }
        // Ordinals 21 and 22 are adjacent REAL columns, so they take parameters 22 and 23 back to
        // back.
        stmt.bindDouble(22, entity.getCurrentWeight());
        stmt.bindDouble(23, entity.getTargetWeight());
 
        String bmi = entity.getBmi();
        if (bmi != null) {
            stmt.bindString(24, bmi);
        }
        stmt.bindLong(25, entity.getUserAgeGroup());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(26, createTime);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(27, memberId);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(28, createBy);
        }
        // Four REAL values for ordinals 28 to 31 go to parameters 29 to 32 in the same order as
        // the table columns.
        stmt.bindDouble(29, entity.getInitialCircumference());
        stmt.bindDouble(30, entity.getCircumference());
        stmt.bindDouble(31, entity.getInitialHeight());
        stmt.bindDouble(32, entity.getInitialWeight());
        // The boolean is stored as 1L for true and 0L for false; readEntity turns any nonzero
        // value back into true.
        stmt.bindLong(33, entity.getIsSelect() ? 1L: 0L);
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(34, occupation);
        }
 
        String intention = entity.getIntention();
        if (intention != null) {
            stmt.bindString(35, intention);
        }
 
        String activitylevel = entity.getActivitylevel();
        if (activitylevel != null) {
            stmt.bindString(36, activitylevel);
        }
        // Nine int fields for ordinals 36 to 44 are bound at parameters 37 to 45 with no null
        // checks, matching the run of INTEGER NOT NULL columns from SBP to OFFLINE_DATA_COUNT.
        stmt.bindLong(37, entity.getSbp());
        stmt.bindLong(38, entity.getDp());
        stmt.bindLong(39, entity.getSmoke());
        stmt.bindLong(40, entity.getTrtbp());
        stmt.bindLong(41, entity.getDiab());
        stmt.bindLong(42, entity.getOverThreeMonths());
        stmt.bindLong(43, entity.getIsSkip());
        stmt.bindLong(44, entity.getBirthWeight());
        stmt.bindLong(45, entity.getOfflineDataCount());
 
        String selfIntroduction = entity.getSelfIntroduction();
        if (selfIntroduction != null) {
            stmt.bindString(46, selfIntroduction);
        }
        stmt.bindLong(47, entity.getFamilyUserNo());
 
        String innerPushSign = entity.getInnerPushSign();
        if (innerPushSign != null) {
            // Parameter 48 is the last one and matches the 48 table columns; innerPushSign has
            // Property ordinal 47.
            stmt.bindString(48, innerPushSign);
        }
    }

    /**
     * Binds the same values for a plain Android SQLiteStatement. The two overloads must bind
     * identical values at identical indices, or rows written through one path would differ from
     * rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoEntity entity) {
        // Clearing first resets every parameter to NULL, so a skipped null string is written as
        // NULL rather than carrying over an earlier entity's value.
        stmt.clearBindings();
 
        // A null id is handled as in the other overload: nothing is bound, and the NOT NULL key
        // column rejects the row.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String lastLoginTime = entity.getLastLoginTime();
        if (lastLoginTime != null) {
            stmt.bindString(2, lastLoginTime);
        }
 
        String loginDevice = entity.getLoginDevice();
        if (loginDevice != null) {
            stmt.bindString(3, loginDevice);
        }
        stmt.bindLong(4, entity.getLoginType());
 
        String openId = entity.getOpenId();
        if (openId != null) {
            stmt.bindString(5, openId);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(6, token);
        }
        stmt.bindDouble(7, entity.getLastWeight());
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(8, avatar);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(10, email);
        }
        stmt.bindDouble(11, entity.getHeight());
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(12, mobile);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(13, nickName);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(14, sex);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(15, userName);
        }
        stmt.bindDouble(16, entity.getWeight());
 
        String current = entity.getCurrent();
        if (current != null) {
            stmt.bindString(17, current);
        }
        stmt.bindLong(18, entity.getUserType());
 
        String def = entity.getDef();
        if (def != null) {
            stmt.bindString(19, def);
        }
        stmt.bindLong(20, entity.getUserNo());
 
        String relationship = entity.getRelationship();
        if (relationship != null) {
            stmt.bindString(21, relationship);
        }
        stmt.bindDouble(22, entity.getCurrentWeight());
        stmt.bindDouble(23, entity.getTargetWeight());
 
        String bmi = entity.getBmi();
        if (bmi != null) {
            stmt.bindString(24, bmi);
        }
        stmt.bindLong(25, entity.getUserAgeGroup());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(26, createTime);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(27, memberId);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(28, createBy);
        }
        stmt.bindDouble(29, entity.getInitialCircumference());
        stmt.bindDouble(30, entity.getCircumference());
        stmt.bindDouble(31, entity.getInitialHeight());
        stmt.bindDouble(32, entity.getInitialWeight());
        // Uses the same 1L/0L encoding as the other overload, so both write paths store IS_SELECT
        // identically.
        stmt.bindLong(33, entity.getIsSelect() ? 1L: 0L);
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(34, occupation);
        }
 
        String intention = entity.getIntention();
        if (intention != null) {
            stmt.bindString(35, intention);
        }
 
        String activitylevel = entity.getActivitylevel();
        if (activitylevel != null) {
            stmt.bindString(36, activitylevel);
        }
        // The same nine unconditional int bindings, at parameters 37 to 45, as in the
        // DatabaseStatement overload.
        stmt.bindLong(37, entity.getSbp());
        stmt.bindLong(38, entity.getDp());
        stmt.bindLong(39, entity.getSmoke());
        stmt.bindLong(40, entity.getTrtbp());
        stmt.bindLong(41, entity.getDiab());
        stmt.bindLong(42, entity.getOverThreeMonths());
        stmt.bindLong(43, entity.getIsSkip());
        stmt.bindLong(44, entity.getBirthWeight());
        stmt.bindLong(45, entity.getOfflineDataCount());
 
        String selfIntroduction = entity.getSelfIntroduction();
        if (selfIntroduction != null) {
            stmt.bindString(46, selfIntroduction);
        }
        stmt.bindLong(47, entity.getFamilyUserNo());
 
        String innerPushSign = entity.getInnerPushSign();
        if (innerPushSign != null) {
            // Index 48 closes the list, and both overloads end at the same index.
            stmt.bindString(48, innerPushSign);
        }
    }

    /**
     * Reads only the key column, which is the first of this entity's columns and sits at cursor
     * position offset. A NULL stored there comes back as null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserInfoEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row by passing all 48 columns to the constructor in
        // Property ordinal order, so the constructor's parameter order must match. offset is the
        // cursor index of this entity's first column: with offset 0 the id comes from column 0,
        // and with offset 10 the id comes from column 10 and innerPushSign from column 57. Text
        // columns are checked with isNull so that NULL becomes null. Numeric columns are read
        // directly because the schema declares them NOT NULL, and isSelect is read as a short
        // where any nonzero value means true.
        UserInfoEntity entity = new UserInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lastLoginTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // loginDevice
            cursor.getInt(offset + 3), // loginType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // openId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // token
            cursor.getDouble(offset + 6), // lastWeight
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // avatar
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // birthday
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // email
            cursor.getDouble(offset + 10), // height
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // mobile
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // nickName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sex
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // userName
            cursor.getDouble(offset + 15), // weight
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // current
            cursor.getInt(offset + 17), // userType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // def
            cursor.getInt(offset + 19), // userNo
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // relationship
            cursor.getDouble(offset + 21), // currentWeight
            cursor.getDouble(offset + 22), // targetWeight
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // bmi
            cursor.getInt(offset + 24), // userAgeGroup
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // createTime
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // memberId
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // createBy
            cursor.getDouble(offset + 28), // initialCircumference
            cursor.getDouble(offset + 29), // circumference
            cursor.getDouble(offset + 30), // initialHeight
            cursor.getDouble(offset + 31), // initialWeight
            cursor.getShort(offset + 32) != 0, // isSelect
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // occupation
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // intention
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // activitylevel
            cursor.getInt(offset + 36), // sbp
            cursor.getInt(offset + 37), // dp
            cursor.getInt(offset + 38), // smoke
            cursor.getInt(offset + 39), // trtbp
            cursor.getInt(offset + 40), // diab
            cursor.getInt(offset + 41), // overThreeMonths
            cursor.getInt(offset + 42), // isSkip
            cursor.getInt(offset + 43), // birthWeight
            cursor.getInt(offset + 44), // offlineDataCount
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // selfIntroduction
            cursor.getInt(offset + 46), // familyUserNo
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47) // innerPushSign
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfoEntity entity, int offset) {
        // Refreshes an existing entity in place from the cursor row, using the same column
        // positions, null handling and boolean decoding as the constructor path above. Every field
        // is overwritten, including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLastLoginTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLoginDevice(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Numeric setters receive the stored value as is; their columns are NOT NULL, so no isNull
        // check is made.
        entity.setLoginType(cursor.getInt(offset + 3));
        entity.setOpenId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setToken(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastWeight(cursor.getDouble(offset + 6));
        entity.setAvatar(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBirthday(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEmail(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHeight(cursor.getDouble(offset + 10));
        entity.setMobile(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNickName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSex(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUserName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setWeight(cursor.getDouble(offset + 15));
        entity.setCurrent(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUserType(cursor.getInt(offset + 17));
        entity.setDef(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUserNo(cursor.getInt(offset + 19));
        entity.setRelationship(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCurrentWeight(cursor.getDouble(offset + 21));
        entity.setTargetWeight(cursor.getDouble(offset + 22));
        entity.setBmi(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUserAgeGroup(cursor.getInt(offset + 24));
        entity.setCreateTime(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setMemberId(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setCreateBy(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setInitialCircumference(cursor.getDouble(offset + 28));
        entity.setCircumference(cursor.getDouble(offset + 29));
        entity.setInitialHeight(cursor.getDouble(offset + 30));
        entity.setInitialWeight(cursor.getDouble(offset + 31));
        // IS_SELECT becomes true for any nonzero stored value, so 1 and any larger integer read as
        // true and only 0 reads as false.
        entity.setIsSelect(cursor.getShort(offset + 32) != 0);
        entity.setOccupation(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setIntention(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setActivitylevel(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setSbp(cursor.getInt(offset + 36));
        entity.setDp(cursor.getInt(offset + 37));
        entity.setSmoke(cursor.getInt(offset + 38));
        entity.setTrtbp(cursor.getInt(offset + 39));
        entity.setDiab(cursor.getInt(offset + 40));
        entity.setOverThreeMonths(cursor.getInt(offset + 41));
        entity.setIsSkip(cursor.getInt(offset + 42));
        entity.setBirthWeight(cursor.getInt(offset + 43));
        entity.setOfflineDataCount(cursor.getInt(offset + 44));
        entity.setSelfIntroduction(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setFamilyUserNo(cursor.getInt(offset + 46));
        // Offset + 47 is the last column this entity occupies, so nothing beyond that position in
        // the cursor row is read here.
        entity.setInnerPushSign(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(UserInfoEntity entity, long rowId) {
        // The key is the entity's own String id, so the SQLite rowId from the insert is ignored
        // and the id is returned unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(UserInfoEntity entity) {
        // Returns null for a null entity instead of failing; otherwise it returns the id, which
        // can itself still be null when no id has been set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserInfoEntity entity) {
        // An entity counts as having a key once its id is not null. The entity is dereferenced
        // without a check, so callers must pass a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Always true. Every column has a setter, used by the in-place readEntity, so stored
        // entities of this type can be changed and written back.
        return true;
    }
    
}
