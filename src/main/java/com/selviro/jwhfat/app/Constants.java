/*
 * Gives the screens that import this package a single place for string keys, and, by extending the
 * utils Constants, that class's public static lookups under this name too. The keys are plain
 * literals; getUserHeadByUserAge forwards to UserConfig.
 */
package com.selviro.jwhfat.app;

/**
 * Keys of the app's shared preferences and of fragment arguments, with the lookups of
 * {@link com.selviro.jwhfat.utils.Constants} for the screens that import this package's name.
 */
public class Constants extends com.selviro.jwhfat.utils.Constants {
    /** Argument key under which a fragment receives its type (community, food, ...). */
    public static final String TYPE = "type";

    /**
     * A key is matched by its string value, not by the constant's name, so changing a value stops
     * the app from finding anything saved under the old one.
     */
    public static final String SP_ACCOUNT = "sp_account";
    public static final String SP_PWD = "sp_pwd";
    public static final String SP_LOGIN_DATA = "sp_login_data";
    public static final String SP_MAIN_USER = "sp_main_user";
    public static final String SP_SMS_PHONE = "sp_sms_phone";
    /**
     * The value is what counts as the key: renaming this constant keeps the stored entry, while
     * editing the string does not.
     */
    public static final String SP_SHOW_NITIFY_DIALOG_ID = "sp_show_notify_dialog_id";
    public static final String SP_BLE_ACTIVE = "sp_ble_active";
    public static final String SP_BLE_MAC = "sp_ble_mac";
    public static final String SP_BLE_DEVICE = "sp_ble_device";
    public static final String SP_BIND_DATE = "sp_bind_date";
    public static final String SP_CURRENT_DEVICE = "sp_current_device";
    public static final String SP_SERIAL_NUMBER = "sp_serial_number";
    public static final String SP_UNIT = "sp_unit";
    public static final String SP_JUMP_SETTING = "sp_jump_setting";
    public static final String SP_INDEX_PAGE_TYPE = "sp_index_page_type";
    public static final String SP_IS_FIRST_USE = "sp_is_first_use";
    public static final String SP_SAVE_LOCATION = "sp_save_location";
    public static final String SP_SHOW_UPDATE_DIALOG = "sp_show_update_dialog";
    public static final String SP_NEW_VERSION = "sp_new_version";
    public static final String SP_SYNC_DATA_LAST_COUNT = "sp_sync_data_last_count";
    public static final String SP_SYNC_DATA_ISSHOW = "sp_sync_data_isshow";
    public static final String SP_IS_NEW_SYNC_DATA = "sp_is_new_sync_data";
    public static final String SP_IS_SHOW_DRINK_TIPS = "sp_is_show_drink_tips";
    public static final String SP_IS_AUTO_APPEND_WATER = "sp_is_auto_append_water";
    public static final String SP_IS_SHOW_APPEND_WATER_TIPS = "sp_is_show_append_water_tips";
    public static final String SP_REMIND_MODEL = "sp_remind_model";
    /**
     * These two keys have no sp_ prefix, unlike the ones above, so a search for sp_ misses them.
     */
    public static final String IS_AUTH_HUAWEI_HEALTH_KIT = "is_auth_huawei_health_kit";
    public static final String IS_SHOW_VASCULAR = "is_show_vascular";
    /**
     * These three are constants too despite their lower-case names; their values follow the same
     * snake_case form as the rest.
     */
    public static final String isShowStandardDialog = "is_show_standard_dialog";
    public static final String isShowNutritionSortGuide = "is_show_nutrition_sort_guide";
    public static final String isShowNutritionWeightGuide = "is_show_nutrition_weight_guide";
    public static final String COOK_UNIT = "cook_unit";
    public static final String COOK_SKETCH = "cook_sketch";
    /**
     * As with the keys above, the string value is the key, whatever the constant is called.
     */
    public static final String COOK_SEARCH_KETWORD = "cook_search_keyword";

    /** Default head picture URL for a sex and age group, see {@link UserConfig#getUserHeadByUserAge}. */
    public static String getUserHeadByUserAge(String sex, int userAgeGroup) {
        // Forwards both arguments to UserConfig unchanged and returns its result.
        return UserConfig.getUserHeadByUserAge(sex, userAgeGroup);
    }
}
