/*
 * Records, per interface name, the sync state of an account's data for a date. The stored id is
 * compared with lastId to decide whether a request is needed, and an isSync flag is kept.
 * InterfaceUpdateEntityDao persists it, using interfaceName as the key.
 */
package com.selviro.jwhfat.bean;

public class InterfaceUpdateEntity {
    private String accountId;
    private String dataDate;
    private int id;
    private String interfaceName;
    private int lastId;
    private boolean isSync;

    /**
     * The parameter order matches the column order read back by
     * InterfaceUpdateEntityDao.readEntity.
     */
    public InterfaceUpdateEntity(String accountId, String dataDate, int id, String interfaceName, int lastId, boolean isSync) {
        this.accountId = accountId;
        this.dataDate = dataDate;
        this.id = id;
        this.interfaceName = interfaceName;
        this.lastId = lastId;
        this.isSync = isSync;
    }

    /**
     * Needed by the DAO's readEntity overload, which fills an existing instance through setters.
     */
    public InterfaceUpdateEntity() {

    }

    /**
     * True whenever id and lastId differ; for example, id 5 with lastId 3 gives true, and after
     * setLastId(5) it gives false.
     */
    public boolean isNeedRequest() {
        return id != lastId;
    }

    /**
     * isSync/setSync and getIsSync/setIsSync read and write the same field; the DAO uses the
     * getIsSync/setIsSync pair.
     */
    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDataDate() {
        return dataDate;
    }

    public void setDataDate(String dataDate) {
        this.dataDate = dataDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }


    @Override
    public String toString() {
        return "InterfaceUpdateEntity{" +
                "accountId='" + accountId + '\'' +
                ", dataDate='" + dataDate + '\'' +
                ", id=" + id +
                ", interfaceName='" + interfaceName + '\'' +
                ", lastId=" + lastId +
                ", isSync=" + isSync +
                '}';
    }

    public boolean getIsSync() {
        return this.isSync;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }
}
