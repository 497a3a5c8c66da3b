/*
 * A greenDAO session that wires up four DAOs. The constructor clones each DAO's config from the
 * shared map, sets up an identity scope of the given type on the clone, builds the DAO from that
 * clone and this session, and then registers it under its entity class. clear empties all four
 * identity scopes.
 */
package com.selviro.jwhfat.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig interfaceUpdateEntityDaoConfig;
    private final DaoConfig selectOneUserTestDaoConfig;
    private final DaoConfig testEntityDaoConfig;
    private final DaoConfig userInfoEntityDaoConfig;

    private final InterfaceUpdateEntityDao interfaceUpdateEntityDao;
    private final SelectOneUserTestDao selectOneUserTestDao;
    private final TestEntityDao testEntityDao;
    private final UserInfoEntityDao userInfoEntityDao;

    /**
     * The map must hold entries for all four DAO classes, because a missing one makes map.get
     * return null and the clone call fails. Each config must be cloned and set up before its DAO
     * is built from it.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map) {
        super(db);

        // The clone gives this session its own identity scope, kept apart from other sessions
        // built from the same map.
        interfaceUpdateEntityDaoConfig = map.get(InterfaceUpdateEntityDao.class).clone();
        interfaceUpdateEntityDaoConfig.initIdentityScope(type);

        selectOneUserTestDaoConfig = map.get(SelectOneUserTestDao.class).clone();
        selectOneUserTestDaoConfig.initIdentityScope(type);

        testEntityDaoConfig = map.get(TestEntityDao.class).clone();
        testEntityDaoConfig.initIdentityScope(type);

        userInfoEntityDaoConfig = map.get(UserInfoEntityDao.class).clone();
        userInfoEntityDaoConfig.initIdentityScope(type);

        interfaceUpdateEntityDao = new InterfaceUpdateEntityDao(interfaceUpdateEntityDaoConfig, this);
        selectOneUserTestDao = new SelectOneUserTestDao(selectOneUserTestDaoConfig, this);
        testEntityDao = new TestEntityDao(testEntityDaoConfig, this);
        userInfoEntityDao = new UserInfoEntityDao(userInfoEntityDaoConfig, this);

        // registerDao maps each entity class to its DAO, which lets AbstractDaoSession's generic
        // entity methods find the right DAO.
        registerDao(InterfaceUpdateEntity.class, interfaceUpdateEntityDao);
        registerDao(SelectOneUserTest.class, selectOneUserTestDao);
        registerDao(TestEntity.class, testEntityDao);
        registerDao(UserInfoEntity.class, userInfoEntityDao);
    }
    
    /**
     * Drops the cached entities in all four identity scopes and leaves the database rows
     * untouched.
     */
    public void clear() {
        interfaceUpdateEntityDaoConfig.clearIdentityScope();
        selectOneUserTestDaoConfig.clearIdentityScope();
        testEntityDaoConfig.clearIdentityScope();
        userInfoEntityDaoConfig.clearIdentityScope();
    }

    public InterfaceUpdateEntityDao getInterfaceUpdateEntityDao() {
        return interfaceUpdateEntityDao;
    }

    public SelectOneUserTestDao getSelectOneUserTestDao() {
        return selectOneUserTestDao;
    }

    public TestEntityDao getTestEntityDao() {
        return testEntityDao;
    }

    public UserInfoEntityDao getUserInfoEntityDao() {
        return userInfoEntityDao;
    }

}
