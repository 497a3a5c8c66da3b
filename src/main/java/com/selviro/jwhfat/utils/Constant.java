/*
 * Static lookup helpers that turn device types, string or numeric codes and result indexes into
 * display strings, colours, drawable or mipmap ids, Glide request options and logo URLs. Each
 * method is a self-contained switch or if-chain with its own fallback for unknown input, and none
 * calls another in this class. getRelationshipByIndex and getRelationshipIndexByName map between
 * the same codes in opposite directions, and both read the relations string array.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.bleManager.BlueDeviceBack;

public class Constant {

    /**
     * 获取秤logo
     */
    public static String getScaleLogo(BlueDevice blueDevice) {
        // A null or empty customer code selects a per-type image named from getDeviceType;
        // otherwise the customer code names the image. The current time in milliseconds is
        // appended as a query value, so each call yields a different URL.
        if (TextUtils.isEmpty(blueDevice.getCustomerCode())) {
            return "https://assets.example/scale/type_" + blueDevice.getDeviceType() + ".png?times=" + System.currentTimeMillis();
        }
        return "https://assets.example/scale/" + blueDevice.getCustomerCode() + ".png?times=" + System.currentTimeMillis();
    }

    /**
     * 获取设备类型
     */
    public static String getDeviceTypeName(Context context, int deviceType) {
        String name;
        // Types not matched below get a fixed literal instead of a string resource, so that
        // fallback text is the same in every locale.
        switch (deviceType) {
            case BlueDevice.TYPE_BODY_FAT:
                name = context.getResources().getString(R.string.tizhicheng);
                break;
            case BlueDevice.TYPE_WEIGHT_SCALE:
                name = context.getResources().getString(R.string.Weight_scale_text);
                break;
            case BlueDevice.TYPE_BABY_SCALE:
                name = context.getResources().getString(R.string.v3_device_baby_scale_text);
                break;
            case BlueDevice.TYPE_NUTRITION:
                name = context.getResources().getString(R.string.v3_nutrition_scale);
                break;
            case BlueDevice.TYPE_BLOOD_PRESURE:
                name = context.getResources().getString(R.string.v3_device_blood_pressure);
                break;
            case BlueDevice.TYPE_JUMP:
                name = context.getResources().getString(R.string.smart_rope_title);
                break;
            default:
                name = "未知设备";
                break;

        }

        return name;
    }

    /**
     * 获取客服反馈类型
     */
    public static String getQaTypeName(String type, Context context) {
        String name;
        // A null type throws NullPointerException, as any Java switch on a null String does. Code
        // "3" and every unmatched code share the same label.
        switch (type) {
            case "1":
                name = context.getResources().getString(R.string.v3_qa_app);
                break;
            case "2":
                name = context.getResources().getString(R.string.v3_qa_device);
                break;
            case "3":
                name = context.getResources().getString(R.string.v3_qa_other);
                break;
            default:
                name = context.getResources().getString(R.string.v3_qa_other);
                break;

        }

        return name;
    }

    /**
     * 获取血压结果
     */
    public static String getBloodStatus(int index, Context context) {
        // Starts empty, so any index outside 0 to 6 returns an empty string instead of a label.
        String status = "";
        switch (index) {
            case 0:
                status = context.getString(R.string.v3_normal_text);
                break;
            case 1:
                status = context.getString(R.string.v3_high_blood);
                break;
            case 2:
                status = context.getString(R.string.v3_lower_blood);
                break;
            case 3:
                status = context.getString(R.string.v3_normal_high_text);
                break;
            case 4:
                status = context.getString(R.string.v3_level_1_text);
                break;
            case 5:
                status = context.getString(R.string.v3_level_2_text);
                break;
            case 6:
                status = context.getString(R.string.v3_level_3_text);
                break;
        }
        return status;
    }

    //根据当前设置页类型显示不同图标
    public static int getIndexIconByType() {
        // Reads the saved index page type on each call. Types 1 and 2 share one icon, and any
        // value outside 1 to 6 gets the all-pages icon.
        switch (SharePreferenceUtil.getIndexPageType()) {
            case 1:
                return R.mipmap.ic_change_index_weight;
            case 2:
                return R.mipmap.ic_change_index_weight;
            case 3:
                return R.mipmap.ic_change_index_health;
            case 4:
                return R.mipmap.ic_change_index_blood;
            case 5:
                return R.mipmap.ic_change_index_jump;
            case 6:
                return R.mipmap.ic_change_index_baby;
            default:
                return R.mipmap.ic_change_index_all;
        }
    }

    //获取设备配置
    public static RequestOptions getDeviceLogoOptions(int type) {
        // Defaults to the body-fat image, so types other than the three matched here fall back to
        // it. The same resource serves as the placeholder while loading and as the error image if
        // loading fails.
        int res = R.mipmap.ic_device_bodyfat;
        switch (type) {
            case BlueDeviceBack.TYPE_NUTRITION:
                res = R.mipmap.ic_device_nutrition;
                break;
            case BlueDeviceBack.TYPE_BODY_FAT:
                res = R.mipmap.ic_device_bodyfat;
                break;
            case BlueDeviceBack.TYPE_BLOOD_PRESURE:
                res = R.mipmap.ic_device_blood_pressure;
                break;
        }
        return new RequestOptions().error(res).placeholder(res);
    }

    /**
     * 根据结果下标返回颜色
     * resultIndex 值 0,1,2
     */
    public static int getColorByResultIndexThree(int value) {
        // Codes 0, 1 and 2 each get their own colour; every other value, negatives included, falls
        // through to a fourth colour.
        int color;
        switch (value) {
            case 0:
                color = Color.parseColor("#6C6FEC");
                break;
            case 1:
                color = Color.parseColor("#1BC0C0");
                break;
            case 2:
                color = Color.parseColor("#10C771");
                break;
            default:
                color = Color.parseColor("#F8B44B");
                break;
        }
        return color;
    }

    /**
     * 根据结果下标返回颜色
     * resultIndex 值 0,1,2,3
     */
    public static int getColorByResultIndexFour(int value) {
        // Unlike the three-level variant, the default here reuses the colour for index 1, so an
        // out-of-range value is shown like level 1.
        int color;
        switch (value) {
            case 0:
                color = Color.parseColor("#6C6FEC");
                break;
            case 1:
                color = Color.parseColor("#1BC0C0");
                break;
            case 2:
                color = Color.parseColor("#FFAE32");
                break;
            case 3:
                color = Color.parseColor("#F1415B");
                break;
            default:
                color = Color.parseColor("#1BC0C0");
                break;
        }
        return color;
    }


    /**
     * 根据下标返回关系名称
     */
    public static String getRelationshipByIndex(String index, Context context) {
        if (index == null) {
            return "";
        }
        // Codes 1 and 2 are swapped relative to array order: "1" reads list[1] and "2" reads
        // list[0], while "3" to "7" read list[2] to list[6]. Codes 8 and 9 come from separate
        // string resources, and unknown codes give an empty string. The array must hold at least
        // seven entries, or the matching cases throw ArrayIndexOutOfBoundsException.
        String[] list = context.getResources().getStringArray(R.array.relations);
        String relationship;

        switch (index) {
            case "1":
                relationship = list[1];
                break;
            case "2":
                relationship = list[0];
                break;
            case "3":
                relationship = list[2];
                break;
            case "4":
                relationship = list[3];
                break;
            case "5":
                relationship = list[4];
                break;
            case "6":
                relationship = list[5];
                break;
            case "7":
                relationship = list[6];
                break;
            case "8":
                relationship = context.getString(R.string.v3_grandson);
                break;
            case "9":
                relationship = context.getString(R.string.v3_granddaughter);
                break;
            default:
                relationship = "";
                break;
        }
        return relationship;
    }

    public static String getRelationshipIndexByName(String name, Context context) {
        // This is the inverse of getRelationshipByIndex, checked in order with the first match
        // winning. For example, a name equal to list[0] returns "2", which getRelationshipByIndex
        // turns back into list[0]. The son and daughter strings map to "4" and "5", and any
        // unmatched name returns "7". A null name throws NullPointerException at the first equals
        // call.
        String[] list = context.getResources().getStringArray(R.array.relations);
        if (name.equals(list[1])) {
            return "1";
        } else if (name.equals(list[0])) {
            return "2";
        } else if (name.equals(list[2])) {
            return "3";
        } else if (name.equals(list[3])) {
            return "4";
        } else if (name.equals(list[4])) {
            return "5";
        } else if (name.equals(list[5])) {
            return "6";
        } else if (name.equals(list[6])) {
            return "7";
        } else if (name.equals(context.getString(R.string.v3_grandson))) {
            return "8";
        } else if (name.equals(context.getString(R.string.v3_granddaughter))) {
            return "9";
        } else if (name.equals(context.getString(R.string.v3_son))) {
            return "4";
        } else if (name.equals(context.getString(R.string.v3_daughter))) {
            return "5";
        } else {
            return "7";
        }
    }

    //根据结果下标返回对应的背景
    public static int getBackgroundByResultIndex(int resultIndex) {
        // Index 1 has no case of its own, so it shares the normal background with every unmatched
        // value.
        int back;
        switch (resultIndex) {
            case 0:
                back = R.drawable.shape_bg_report_low;
                break;
            case 2:
                back = R.drawable.shape_bg_report_high;
                break;
            case 3:
                back = R.drawable.shape_bg_report_higher;
                break;
            default:
                back = R.drawable.shape_bg_report_normal;
                break;
        }
        return back;
    }

    public static int getBodyTypeIcon(int bodyType, boolean isChecked) {
        // Each type from 0 to 8 has a plain icon and a checked icon, and isChecked picks between
        // them.
        switch (bodyType) {
            case 0:
                return isChecked ? R.mipmap.ic_body_type_0_act : R.mipmap.ic_body_type_0;
            case 1:
                return isChecked ? R.mipmap.ic_body_type_1_act : R.mipmap.ic_body_type_1;
            case 2:
                return isChecked ? R.mipmap.ic_body_type_2_act : R.mipmap.ic_body_type_2;
            case 3:
                return isChecked ? R.mipmap.ic_body_type_3_act : R.mipmap.ic_body_type_3;
            case 4:
                return isChecked ? R.mipmap.ic_body_type_4_act : R.mipmap.ic_body_type_4;
            case 5:
                return isChecked ? R.mipmap.ic_body_type_5_act : R.mipmap.ic_body_type_5;
            case 6:
                return isChecked ? R.mipmap.ic_body_type_6_act : R.mipmap.ic_body_type_6;
            case 7:
                return isChecked ? R.mipmap.ic_body_type_7_act : R.mipmap.ic_body_type_7;
            case 8:
                return isChecked ? R.mipmap.ic_body_type_8_act : R.mipmap.ic_body_type_8;

        }
        // Types outside 0 to 8 reuse the icons of type 6.
        return isChecked ? R.mipmap.ic_body_type_6_act : R.mipmap.ic_body_type_6;
    }

    public static int getScanDeviceErrorTips(int errorCode) {
        // errorCode is not read, so every code gives the same string resource.
        return R.string.v3_no_search_str;
    }

}
