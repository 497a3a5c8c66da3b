/*
 * Keeps the app's login state, user profiles, device settings, search history and cooking drafts
 * behind one singleton, stored under fixed SpUtils keys, with the user list in the database DAO
 * instead. Many pairs share one pattern: the save method writes a value under a key, and for
 * several of them a null argument deletes the key. The matching get method reads the value back
 * and returns a fresh default object when nothing is stored. List-shaped data is kept as JSON text
 * and parsed with fastjson on every read. Only the device unit is also held in memory after its
 * first read. clearLogoutData clears the user-scoped keys on logout.
 */
package com.selviro.jwhfat.utils

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.selviro.jwhfat.bean.AppConfig
import com.selviro.jwhfat.bean.BlueListEntity
import com.selviro.jwhfat.bean.CookUnit
import com.selviro.jwhfat.bean.CookbookEntity
import com.selviro.jwhfat.bean.HuaweiAuthEntity
import com.selviro.jwhfat.bean.JumpSettingBean
import com.selviro.jwhfat.bean.LoginConfigEntity
import com.selviro.jwhfat.bean.LoginEntity
import com.selviro.jwhfat.bean.SmsCountdownEntity
import com.selviro.jwhfat.bean.UserInfoEntity
import com.selviro.jwhfat.bean.UserListEntity
import com.selviro.jwhfat.bleManager.BlueDevice
import com.selviro.jwhfat.repository.DataRepository

object AppCache {
    /**
     * In-memory copy of the device unit, filled by saveDeviceUnit or lazily by getDeviceUnit;
     * writing it directly does not persist anything.
     */
    @JvmField
    var deviceUnit: DeviceUnit? = null
    /**
     * 保存登录用户的信息
     */
    @JvmStatic
    fun saveLoginData(loginBean: LoginEntity?) {
        if (loginBean == null) {
            SpUtils.getInstance()!!.delete("SP_LOGIN_USER_DATA")
        } else {
            // The entity is serialized to a JSON string before storing, and getLoginData reads it
            // back with SpUtils.get by class.
            SpUtils.getInstance()!!.put("SP_LOGIN_USER_DATA", JSONObject.toJSONString(loginBean))
        }
    }

    @JvmStatic
    fun getCurrentUserInfo(): UserInfoEntity {
        var userInfo: UserInfoEntity? = null
        // getCurrentUserId, and any caller that needs a non-null profile, rely on the empty
        // UserInfoEntity fallback below.
        userInfo = SpUtils.getInstance()?.get(
            "SP_NEW_USER_INFO",
            UserInfoEntity::class.java
        )

        if (userInfo == null) {
            userInfo = UserInfoEntity()
        }
        return userInfo
    }

    @JvmStatic
    fun getCurrentUserId(): String {
        try {
            // When no profile is stored, the default entity's id may be null, so the !! throws;
            // the catch turns that into an empty string.
            return getCurrentUserInfo().id!!
        } catch (e: Exception) {

        }
        return ""
    }

    @JvmStatic
    fun saveHuaweiAuth(huaweiAuthAccessToken: HuaweiAuthEntity.HuaweiAuthAccessToken?) {
        if (huaweiAuthAccessToken == null) {
            SpUtils.getInstance()!!.delete("SP_HUAWEI_AUTH")
        } else {
            // The token object is passed to SpUtils as is, unlike the login data, which is passed
            // already serialized.
            SpUtils.getInstance()!!.put("SP_HUAWEI_AUTH", huaweiAuthAccessToken)
        }
    }

    @JvmStatic
    fun getHuaweiAuth(): HuaweiAuthEntity.HuaweiAuthAccessToken {
        var huaweiAuthAccessToken: HuaweiAuthEntity.HuaweiAuthAccessToken? = SpUtils.getInstance()!!.get(
            "SP_HUAWEI_AUTH",
            HuaweiAuthEntity.HuaweiAuthAccessToken::class.java
        )
        if (huaweiAuthAccessToken == null) {
            huaweiAuthAccessToken = HuaweiAuthEntity.HuaweiAuthAccessToken()
        }
        return huaweiAuthAccessToken
    }

    @JvmStatic
    fun saveCurrentUserInfo(userInfo: UserInfoEntity?) {
        if (userInfo == null) {
            SpUtils.getInstance()!!.delete("SP_NEW_USER_INFO")
        } else {
            SpUtils.getInstance()!!.put("SP_NEW_USER_INFO", JSONObject.toJSONString(userInfo))
            // Only a save publishes to DataRepository.currentUser; deleting with null posts
            // nothing, so observers keep the last user.
            DataRepository.currentUser.postValue(userInfo)
        }
    }

    @JvmStatic
    fun saveDeviceList(listEntity: BlueListEntity?) {
        if (listEntity != null) {
            SpUtils.getInstance()!!.put("SP_DEVICE_LIST", JSONObject.toJSONString(listEntity))
        } else {
            // A null list stores an empty string instead of removing the key.
            SpUtils.getInstance()!!.put("SP_DEVICE_LIST", "")
        }

    }

    @JvmStatic
    fun getDeviceList(): BlueListEntity? {
        var blueListEntity: BlueListEntity? =
            SpUtils.getInstance()!!.get("SP_DEVICE_LIST", BlueListEntity::class.java)
        if (blueListEntity == null) {
            blueListEntity = BlueListEntity()
        }
        return blueListEntity
    }

    /**
     * 获取保存的记录用户的信息
     */
    @JvmStatic
    fun getLoginData(): LoginEntity {
        var loginBean: LoginEntity? = null
        loginBean = SpUtils.getInstance()!!.get("SP_LOGIN_USER_DATA", LoginEntity::class.java)
        if (loginBean == null) {
            loginBean = LoginEntity()
            // An empty default is explicitly marked as not logged in, so callers can test isLogin
            // without a null check.
            loginBean.isLogin = false
        }
        return loginBean
    }

    @JvmStatic
    fun getLoginUser(): LoginEntity? {
        return getLoginData()
    }

    /**
     * 保存登录账号状态
     */
    @JvmStatic
    fun saveLoginConfig(loginConfig: LoginConfigEntity?) {
        if (loginConfig == null) {
            SpUtils.getInstance()!!.delete("SP_LOGIN_CONFIG_NEW")
        } else {
            SpUtils.getInstance()!!.put("SP_LOGIN_CONFIG_NEW", loginConfig)
        }
    }

    /**
     * 获取保存的登录账号配置
     */
    @JvmStatic
    fun getLoginConfig(): LoginConfigEntity {
        var loginBean: LoginConfigEntity? = null
        loginBean = SpUtils.getInstance()!!.get(
            "SP_LOGIN_CONFIG_NEW",
            LoginConfigEntity::class.java
        )

        if (loginBean == null) {
            loginBean = LoginConfigEntity()
        }
        return loginBean
    }


    /**
     * 获取 登录 用户的 Token
     */
    @JvmStatic
    fun getToken(): String {
        // getLoginData never returns null, so this !! and those in the getters below never throw;
        // on a fresh install the fields come from the default LoginEntity.
        return getLoginData()!!.token
    }

    /**
     * 获取 登录 用户的 id
     */
    @JvmStatic
    fun getUserId(): String {
        return getLoginData()!!.id
    }

    @JvmStatic
    fun getMainUserId(): String {
        // This reads the nested user object of the stored login, not the SP_NEW_USER_INFO profile
        // used by getCurrentUserInfo.
        return getLoginData()!!.user.id
    }

    @JvmStatic
    fun getMainUser(): UserInfoEntity {
        return getLoginData()!!.user
    }

    @JvmStatic
    fun getMemberId(): String {
        return getLoginData()!!.id
    }

    @JvmStatic
    fun getUserList(): MutableList<UserInfoEntity> {
        var userInfoList: MutableList<UserInfoEntity> = mutableListOf()
        // Each call loads the full table; if the DAO is null, the empty list created above is
        // returned.
        val userInfoEntityDao =
            DatabaseManager.getInstance().userInfoEntityDao
        userInfoEntityDao?.run {
            userInfoList = loadAll()
        }
        return userInfoList
    }

    @JvmStatic
    fun getBabyUserList(): MutableList<UserInfoEntity> {
        val userInfoList = getUserList()
        val babyInfoList = mutableListOf<UserInfoEntity>()
        userInfoList.forEach {
            // Keeps only entries whose isBaby flag is set, in the order loadAll returned them.
            if (it.isBaby) {
                babyInfoList.add(it)
            }
        }
        return babyInfoList
    }


    @JvmStatic
    fun saveUserList(userListEntity: UserListEntity) {
        val userInfoEntityDao =
            DatabaseManager.getInstance().userInfoEntityDao
        userInfoEntityDao?.run {
            // Clearing first means users missing from the new list do not survive;
            // insertOrReplaceInTx then writes the new list.
            deleteAll()
        }
        userInfoEntityDao?.run {
            insertOrReplaceInTx(userListEntity.list)
        }
    }

    /**
     * 根据 id 获取 用户 的 个人信息
     *
     * @param userId
     */
    @JvmStatic
    fun getUserInfoById(userId: String): UserInfoEntity? {
        // Linear search over a fresh database load; returns the first match, or null when no user
        // has this id.
        return getUserList().find {
            it.id == userId
        }
    }

    /**
     * 获取 app 的 配置信息 。包含设置信息
     */
    @JvmStatic
    fun getAppConfig(): AppConfig {
        var appConfig: AppConfig? = null
        appConfig = SpUtils.getInstance()!!.get(
            "SP_APPCONFIG",
            AppConfig::class.java
        )


        // Callers can chain on the result without a null check, as clearLogoutData does with
        // resetUserConfig().save().
        if (null == appConfig) { // 如果获取不到，则 返回 一个 默认的 AppConfig
            appConfig = AppConfig()
        }
        return appConfig
    }

    @JvmStatic
    fun saveAppConfig(appConfig: AppConfig) {
        SpUtils.getInstance()!!.put(
            "SP_APPCONFIG",
            appConfig
        )
    }

    /**
     * 删除用户数据
     */
    @JvmStatic
    fun clearLogoutData() {
        // Resets the user part of the config and saves it before the isInputFingerprint check
        // below reads the config again.
        getAppConfig().resetUserConfig().save()
        SpUtils.getInstance()!!.delete("SP_SEARCH_FOOD_HISTORY")
        SpUtils.getInstance()!!.delete("SP_HUAWEI_AUTH")
        SpUtils.getInstance()!!.delete("SP_SEARCH_FOOD_HISTORY")
        SpUtils.getInstance()!!.delete("SP_SEARCH_FOOD_HISTORY")
        SpUtils.getInstance()!!.delete("COOK_SEARCH_KETWORD")
        SpUtils.getInstance()!!.delete("COOK_UNIT")
        SpUtils.getInstance()!!.delete("COOK_SKETCH")
        // With fingerprint login enabled, the stored login is kept but marked logged out;
        // otherwise login data and profile are both removed.
        if (!getAppConfig().isInputFingerprint) {
            //退出登录
            SpUtils.getInstance()!!.delete("SP_LOGIN_USER_DATA")
            //退出用户信息
            SpUtils.getInstance()!!.delete("SP_NEW_USER_INFO")
        } else {
            //保持token,但设置成非登录状态
            var loginData = getLoginData()!!
            loginData.isLogin = false
            saveLoginData(loginData)
        }
    }

    /**
     * 删除全部数据
     */
    @JvmStatic
    fun clearAll() {
        SpUtils.clearAllData()
    }

    @JvmStatic
    fun saveFoodSearchHistory(keyword: ArrayList<String>, type: Int) {
        // The whole history map is read, one type's entry is replaced, and the map is written
        // back, so entries for other types stay in the stored text.
        var map = linkedMapOf<Int, ArrayList<String>>()
        val value = SpUtils.getInstance()!!.getString("SP_SEARCH_FOOD_HISTORY", "")
        if (value != null && value != "") {
            // An empty or missing stored string leaves the new empty map in place.
            map = JSON.parseObject(value, linkedMapOf<Int, ArrayList<String>>().javaClass)
        }
        map[type] = keyword
        val toJSONString = JSONObject.toJSONString(map)
        SpUtils.getInstance()!!.put("SP_SEARCH_FOOD_HISTORY", toJSONString)
    }

    @JvmStatic
    fun getFoodSearchHistory(type: Int): ArrayList<String> {
        try {
            val value = SpUtils.getInstance()!!.getString("SP_SEARCH_FOOD_HISTORY", "")
            if (value != null && value != "") {
                val map = JSON.parseObject(value, linkedMapOf<Int, ArrayList<String>>().javaClass)
                if (map != null) {
                    // A missing type gives null here, and the cast to a non-null JSONArray throws;
                    // the catch below then returns an empty list, as it does for malformed JSON.
                    val jsonArray = map[type] as JSONArray
                    val parseArray =
                        JSONObject.parseArray(jsonArray.toJSONString(), String::class.java)
                    return parseArray as ArrayList<String>
                }
            }
        } catch (e: Exception) {

        }
        return arrayListOf<String>()
    }

    /**
     * 从缓存中 删除 指定key的数据
     *
     * @param key
     */
    fun deleteByKey(key: String) {
        // Not marked @JvmStatic, so Java callers reach it through AppCache.INSTANCE.
        SpUtils.getInstance()!!.delete(key)
    }

    @JvmStatic
    fun saveNotifyId(id: String) {
        SpUtils.getInstance()!!.put("SP_SHOW_NITIFY_DIALOG_ID", id)
    }

    @JvmStatic
    fun getNotifyId(): String? {
        return SpUtils.getInstance()!!.getString("SP_SHOW_NITIFY_DIALOG_ID", "")
    }

    @JvmStatic
    fun saveCollectorDataId(id: String) {
        SpUtils.getInstance()!!.put("SP_HUAWEI_COLLECTOR_ID", id)
    }

    @JvmStatic
    fun getCollectorDataId(): String? {
        return SpUtils.getInstance()!!.getString("SP_HUAWEI_COLLECTOR_ID", "")
    }

    @JvmStatic
    fun getSmsPhoneList(): ArrayList<SmsCountdownEntity> {
        var list: ArrayList<SmsCountdownEntity>? = null
        val str = SpUtils.getInstance()!!.getString("SP_SMS_PHONE", "")
        // A missing or empty value yields an empty list; otherwise the stored text is parsed as a
        // JSON array of SmsCountdownEntity.
        if (TextUtils.isEmpty(str)) {
            list = arrayListOf<SmsCountdownEntity>()
        } else {
            list = JSONArray.parseArray(str, SmsCountdownEntity::class.java) as ArrayList<SmsCountdownEntity>
        }
        return list
    }

    @JvmStatic
    fun saveSmsPhoneList(smsCountdownEntities: ArrayList<SmsCountdownEntity>) {
        SpUtils.getInstance()!!.put("SP_SMS_PHONE", JSON.toJSONString(smsCountdownEntities))
    }

    @JvmStatic
    fun getLoginAccount(): String {
        return getLoginConfig().account
    }

    @JvmStatic
    fun getLoginPwd(): String {
        return getLoginConfig().password
    }

    @JvmStatic
    fun saveCurrentDevcie(blueDevice: BlueDevice?) {
        // A null device is ignored, so the previously stored device stays; deleteByKey is needed
        // to clear it.
        if (blueDevice != null) {
            SpUtils.getInstance()!!.put("SP_CURRENT_DEVICE", blueDevice)
        }
    }

    @JvmStatic
    fun getCurrentDevcie(): BlueDevice? {
        return SpUtils.getInstance()!!.get("SP_CURRENT_DEVICE", BlueDevice::class.java)
    }

    @JvmStatic
    fun saveDeviceUnit(deviceUnit: DeviceUnit?) {
        // Updating the memory copy first keeps getDeviceUnit from returning a stale unit.
        AppCache.deviceUnit = deviceUnit
        SpUtils.getInstance()!!.put("SP_UNIT", deviceUnit)
    }

    @JvmStatic
    fun getDeviceUnit(): DeviceUnit {
        // The store is read only while the memory copy is null, so later reads skip SpUtils
        // entirely.
        if (deviceUnit == null) {
            val jsonString = SpUtils.getInstance()!!.getString("SP_UNIT", "")
            deviceUnit = if (jsonString == "") {
                DeviceUnit.getDefaultDeviceUnit()
            } else {
                JSONObject.parseObject(jsonString, DeviceUnit::class.java)
            }
        }
        // Parsing can still produce null, so this second fallback guarantees the !! below holds.
        if (deviceUnit == null) {
            deviceUnit = DeviceUnit.getDefaultDeviceUnit()
        }
        return deviceUnit!!
    }

    @JvmStatic
    fun saveJumpSetting(jumpSettingBean: JumpSettingBean) {
        SpUtils.getInstance()!!.put("SP_JUMP_SETTING", jumpSettingBean)
    }

    @JvmStatic
    fun getJumpSetting(): JumpSettingBean {
        return SpUtils.getInstance()!!.get("SP_JUMP_SETTING", JumpSettingBean::class.java)
            ?: JumpSettingBean()

    }

    @JvmStatic
    fun getLoginType(): String? {
        return SpUtils.getInstance()!!.getString("LOGIN_TYPE", "")
    }

    @JvmStatic
    fun getLastConnectWeight(): Double {
        var value = SpUtils.getInstance()!!.getString("LAST_CONNECT_WEIGHT_KEY", "-1")
        return value!!.toDouble()
    }

    @JvmStatic
    fun saveCustomData(key: String?, value: Float) {
        // A null key throws here, while the getCustomData overloads pass a nullable key straight
        // to SpUtils.
        SpUtils.getInstance()!!.put(key!!, value)
    }

    @JvmStatic
    fun saveCustomData(key: String?, value: Boolean) {
        SpUtils.getInstance()!!.put(key!!, value)
    }

    @JvmStatic
    fun getCustomData(key: String?, def: Boolean): Boolean {
        return SpUtils.getInstance()!!.getBoolean(key, def)
    }

    @JvmStatic
    fun getCustomData(key: String?, def: Float): Float {
        return SpUtils.getInstance()!!.getFloat(key, def)
    }


    @JvmStatic
    fun saveCookUnit(cookUnits: ArrayList<CookUnit.CookUnitItem>) {

        // An empty list is stored as an empty string, which getCookUnit turns back into an empty
        // list.
        if (cookUnits.isEmpty()) {
            SpUtils.getInstance()!!.put("COOK_UNIT", "")
            return
        }
        val toJSONString = JSON.toJSONString(cookUnits)
        // Round-trips through a JSONArray so the stored text is in the JSON array form that
        // getCookUnit parses.
        val parseArray = JSONArray.parseArray(toJSONString)
        SpUtils.getInstance()!!.put("COOK_UNIT", parseArray.toJSONString())
    }

    @JvmStatic
    fun saveCookSearchKeyword(keyword: String) {
        var keywords = getCookSearchKeyword()
        // An empty keyword skips the prepend, but the current string is still written back
        // unchanged.
        if (!TextUtils.isEmpty(keyword)) {
            if (!(",${keywords!!}").contains(",$keyword,")) {
                // The newest keyword is placed at the front of a comma-joined string. Example:
                // saving "a" and then "b" gives "b,a,". Only a whole stored keyword counts as
                // already there.
                keywords = keyword + "," + keywords
            }
        }
        SpUtils.getInstance()!!.put("COOK_SEARCH_KETWORD", keywords)
    }

    @JvmStatic
    fun clearSearchKeyword() {
        deleteByKey("COOK_SEARCH_KETWORD")
    }

    @JvmStatic
    fun getCookSearchKeyword(): String? {
        return SpUtils.getInstance()!!.getString("COOK_SEARCH_KETWORD", "")
    }

    /*
     * 获取烹饪计量单位数据
     * */

    @JvmStatic
    fun getCookUnit(): ArrayList<CookUnit.CookUnitItem> {
        // An empty string means no units are stored, and an empty list is returned.
        val jsonString = SpUtils.getInstance()!!.getString("COOK_UNIT", "")!!
        var cookUnits = arrayListOf<CookUnit.CookUnitItem>()
        if (jsonString.isNotEmpty()) {
            cookUnits =
                JSONObject.parseArray(jsonString, CookUnit.CookUnitItem::class.java) as ArrayList<CookUnit.CookUnitItem>
        }
        return cookUnits
    }

    @JvmStatic
    fun saveCookSketch(cookbookListItem: CookbookEntity.CookbookListEntity.CookbookListItem) {
        // Each save stamps a new createTime, so a resaved draft carries the time of its latest
        // save.
        cookbookListItem.createTime = (DateUtils.getDateAndFullTime())
        val jsonString = SpUtils.getInstance()!!.getString("COOK_SKETCH", "")!!
        var parseArray: JSONArray? = JSONArray()
        //如果已有保存数据
        if (jsonString.isNotEmpty()) {
            parseArray = JSONArray.parseArray(jsonString)
        }
        //检查是否含有相同草稿，如果有，移除原有草稿，重新加到队尾
        var index = -1
        // Elements are read as JSONObject and compared by their "id" string; only the first match
        // is taken.
        for (i in 0 until parseArray!!.size) {
            if ((parseArray[i] as JSONObject).getString("id") == cookbookListItem.id) {
                index = i
                break
            }
        }
        if (index >= 0) {
            parseArray.removeAt(index)
            // Inserting at size appends, so a resaved draft moves to the end. Example: drafts [A,
            // B, C] with B saved again become [A, C, B].
            parseArray.add(parseArray.size, JSON.toJSON(cookbookListItem))
        } else {
            // A new id is appended, so the stored list stays ordered from least to most recently
            // saved.
            parseArray.add(JSON.toJSON(cookbookListItem))
        }
        // 将更新后的列表转成字符串并保存
        SpUtils.getInstance()!!.put("COOK_SKETCH", parseArray.toJSONString())
    }

    @JvmStatic
    fun deleteCookSketch(id: String) {
        val jsonString = SpUtils.getInstance()!!.getString("COOK_SKETCH", "")!!
        var parseArray: JSONArray? = JSONArray()
        if (jsonString.isNotEmpty()) {
            parseArray = JSONArray.parseArray(jsonString)
        }
        var index = -1
        for (i in 0 until parseArray!!.size) {
            if ((parseArray[i] as JSONObject).getString("id") == id) {
                index = i
                break
            }
        }
        // A missing id leaves the list as it was, but it is still written back; with nothing
        // stored, this writes an empty JSON array.
        if (index >= 0) {
            parseArray.removeAt(index)
        }
        // 将更新后的列表转成字符串并保存
        SpUtils.getInstance()!!.put("COOK_SKETCH", parseArray.toJSONString())
    }

    @JvmStatic
    fun getCookSketch(): ArrayList<CookbookEntity.CookbookListEntity.CookbookListItem> {
        val jsonString = SpUtils.getInstance()!!.getString("COOK_SKETCH", "")!!
        var cookUnits = arrayListOf<CookbookEntity.CookbookListEntity.CookbookListItem>()
        if (jsonString.isNotEmpty()) {
            // The list keeps the stored order, so the most recently saved draft comes last.
            cookUnits =
                JSONObject.parseArray(jsonString, CookbookEntity.CookbookListEntity.CookbookListItem::class.java) as ArrayList<CookbookEntity.CookbookListEntity.CookbookListItem>
        }
        return cookUnits
    }

}
