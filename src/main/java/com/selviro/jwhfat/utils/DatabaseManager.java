/*
 * Wraps a greenDAO session over the SQLite file app-cache.db and serves user, test-record and
 * interface-update rows from it. Every DAO getter goes through getDaoSession, which calls
 * initGreenDao with the application context on first use, so callers need no explicit setup.
 * Interface-update rows record, per request url, whether a network request is needed. query reads
 * that row and, for the selectOneUserTest url only, answers from the newest stored test record.
 * updateInterface(List) merges incoming update rows with the stored ones before writing them back.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSONObject;
import com.selviro.jwhfat.app.WealhubApp;
import com.selviro.jwhfat.bean.DaoMaster;
import com.selviro.jwhfat.bean.DaoSession;
import com.selviro.jwhfat.bean.InterfaceUpdateEntity;
import com.selviro.jwhfat.bean.InterfaceUpdateEntityDao;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.SelectOneUserTestDao;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.bean.UserInfoEntityDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DatabaseManager {
    /**
     * Single shared instance, created on the first getInstance call and then reused.
     */
    private static DatabaseManager databaseManager;
    /**
     * Null until initGreenDao runs; getDaoSession fills it on demand.
     */
    private DaoSession daoSession;

    public static DatabaseManager getInstance() {
        if (databaseManager == null) {
            databaseManager = new DatabaseManager();
        }
        return databaseManager;
    }

    public void initGreenDao(Context ctx) {
        // DevOpenHelper is greenDAO's development helper, which drops and recreates all tables
        // when the schema version changes, so stored rows do not survive a schema upgrade.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(ctx, "app-cache.db");
        // Opening the writable database here creates the file and tables if absent, so the session
        // built below is usable at once.
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        this.daoSession = daoSession;
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            // Lazy setup with the application context lets callers reach any DAO without calling
            // initGreenDao first.
            initGreenDao(WealhubApp.getApplication());
        }
        return daoSession;
    }

    public UserInfoEntityDao getUserInfoEntityDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getUserInfoEntityDao();
        }
        return null;
    }

    /**
     * 主用户
     */
    public UserInfoEntity getMainUser() {
        UserInfoEntityDao userInfoEntityDao = getUserInfoEntityDao();
        if (userInfoEntityDao == null) return null;
        // The raw clause is appended to greenDAO's SELECT; rows with DEF = 'Y' mark the main user,
        // and if several match only the first is returned.
        List<UserInfoEntity> where = userInfoEntityDao.queryRaw("where DEF=?", "Y");
        if (where.size()>0){
            return where.get(0);
        }
        return null;
    }

    public SelectOneUserTest getLatestSelectOneUserTest(JSONObject jsonObject) {
        SelectOneUserTestDao selectOneUserTestDao = getSelectOneUserTestDao();
        if (selectOneUserTestDao == null) return null;
        // Newest-first ordering with limit 1 yields the single latest record by CreateTime;
        // jsonObject must be non-null.
        QueryBuilder<SelectOneUserTest> selectOneUserTestQueryBuilder = selectOneUserTestDao.queryBuilder().orderDesc(SelectOneUserTestDao.Properties.CreateTime).limit(1);
        // Each where call is ANDed onto the builder, so with both keys the record must match
        // userId and id, and with neither the latest record overall is returned.
        if (jsonObject.containsKey("userId")) {
            selectOneUserTestQueryBuilder.where(SelectOneUserTestDao.Properties.UserId.eq(jsonObject.getString("userId")));
        }
        if (jsonObject.containsKey("id")) {
            selectOneUserTestQueryBuilder.where(SelectOneUserTestDao.Properties.Id.eq(jsonObject.getString("id")));
        }
        List<SelectOneUserTest> selectOneUserTests = selectOneUserTestQueryBuilder
                .build().list();
        if (selectOneUserTests.size() > 0) {
            return selectOneUserTests.get(0);
        }
        return null;
    }


    public SelectOneUserTest getSelectOneUserTestById(String id) {
        SelectOneUserTestDao selectOneUserTestDao = getSelectOneUserTestDao();
        if (selectOneUserTestDao == null) return null;
        List<SelectOneUserTest> selectOneUserTests = selectOneUserTestDao.queryBuilder().where(SelectOneUserTestDao.Properties.Id.eq(id)).orderDesc(SelectOneUserTestDao.Properties.CreateTime).build().list();
        if (selectOneUserTests.size() > 0) {
            // The list is ordered newest first, so taking the last element returns the match with
            // the earliest CreateTime.
            return selectOneUserTests.get(selectOneUserTests.size() - 1);
        }
        return null;
    }

    public SelectOneUserTestDao getSelectOneUserTestDao() {
        // Goes through the singleton rather than this, so the shared session is used even when
        // called on another instance.
        DatabaseManager instance = getInstance();
        DaoSession daoSession = instance.getDaoSession();
        if (daoSession != null) {
            return daoSession.getSelectOneUserTestDao();
        }
        return null;
    }

    public <T> T query(String url, JSONObject paramJson, Class<T> clazz) {
        InterfaceUpdateEntity dbInterfaceUpdateEntity = getInterfaceUpdatebyName(url);
        // A stored answer is only attempted when no update row matches the url or the matching row
        // says no request is needed; otherwise null is returned.
        if (dbInterfaceUpdateEntity == null || !dbInterfaceUpdateEntity.isNeedRequest()) {
            JSONObject jsonObject = null;
            if (url.contains("api/user/selectOneUserTest.v320")) {
                SelectOneUserTest selectOneUserTest = getLatestSelectOneUserTest(paramJson);
                if (selectOneUserTest != null) {
                    // Converts the entity to a fastjson tree and then to the caller's type, so
                    // clazz needs fields named like the entity's properties.
                    jsonObject = (JSONObject) JSONObject.toJSON(selectOneUserTest);
                }
            }
            if (jsonObject != null) {
                return jsonObject.toJavaObject(clazz);
            }
        }
        // Null also covers every url other than selectOneUserTest and the case where no record is
        // stored.
        return null;
    }

    public void updateInterface(InterfaceUpdateEntity interfaceUpdate) {
        InterfaceUpdateEntityDao interfaceUpdateDao = getInterfaceUpdateEntityDao();
        if (interfaceUpdateDao != null) {
            interfaceUpdateDao.update(interfaceUpdate);
        }
    }

    public void updateInterfaceWhenRefresh(String url) {
        InterfaceUpdateEntity interfaceUpdate = getInterfaceUpdatebyName(url);
        if (interfaceUpdate != null) {
            // Marks the row synced and records its current id as lastId, which
            // updateInterface(List) later compares against incoming ids.
            interfaceUpdate.setLastId(interfaceUpdate.getId());
            interfaceUpdate.setSync(true);
            updateInterface(interfaceUpdate);
        }
    }

    public List<InterfaceUpdateEntity> getInterfaceUpdateList() {
        InterfaceUpdateEntityDao interfaceUpdateDao = getInterfaceUpdateEntityDao();
        if (interfaceUpdateDao == null) return null;
        return interfaceUpdateDao.loadAll();
    }

    public InterfaceUpdateEntity getInterfaceUpdatebyName(String interfaceName) {
        InterfaceUpdateEntityDao interfaceUpdateDao = getInterfaceUpdateEntityDao();
        if (interfaceUpdateDao == null) return null;
        // Substring LIKE match: the name matches any stored interface name containing it, % and _
        // in it act as wildcards, and the first row found is returned.
        List<InterfaceUpdateEntity> interfaceUpdates = interfaceUpdateDao.queryBuilder().where(InterfaceUpdateEntityDao.Properties.InterfaceName.like("%" + interfaceName + "%")).build().list();
        if (interfaceUpdates.size() > 0) {
            return interfaceUpdates.get(0);
        }
        return null;
    }

    public InterfaceUpdateEntityDao getInterfaceUpdateEntityDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getInterfaceUpdateEntityDao();
        }
        return null;
    }

    public void updateInterface(List<InterfaceUpdateEntity> list) {
        InterfaceUpdateEntityDao interfaceUpdateDao = getInterfaceUpdateEntityDao();
        // list must be non-null; each element is looked up by name before being written.
        for (InterfaceUpdateEntity interfaceUpdate : list) {
            InterfaceUpdateEntity dbInterfaceUpdateEntity = getInterfaceUpdatebyName(interfaceUpdate.getInterfaceName());
            // Only rows already marked synced carry their id forward; unsynced or unknown names
            // are written as received.
            if (dbInterfaceUpdateEntity != null && dbInterfaceUpdateEntity.isSync()) {
                //同步
                interfaceUpdate.setLastId(dbInterfaceUpdateEntity.getId());
                // The incoming row stays synced only when the stored lastId equals its id;
                // otherwise it is flagged not synced.
                interfaceUpdate.setSync(dbInterfaceUpdateEntity.getLastId() == interfaceUpdate.getId());
            }
            if (interfaceUpdateDao != null) {
                // insertOrReplace overwrites any row with the same primary key, so the incoming
                // ids decide which stored rows are replaced.
                interfaceUpdateDao.insertOrReplace(interfaceUpdate);
            }
        }
    }
}
