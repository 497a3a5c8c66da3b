package com.selviro.jwhfat.utils;

import android.content.Context;

/**
 * The code-to-name/resource lookups of {@link Constant} under the name most screens use, with the
 * login-type names and the per-user defaults (relationship, default head picture).
 */
public class Constants extends Constant {

    /** Bottom offset in px of popups shown at the bottom of a screen (the content is already kept above the navigation bar). */
    public static int NABBAR_HEIGHT = 0;

    /** Body-type icon for a body level given as a number (the report beans keep it as a Double). */
    public static int getBodyTypeIcon(double bodyType, boolean isChecked) {
        return getBodyTypeIcon((int) bodyType, isChecked);
    }

    /** Feedback-type name for a type code of any kind (its text form is looked up). */
    public static String getQaTypeName(Object type, Context context) {
        return getQaTypeName(String.valueOf(type), context);
    }

    /** How a member signed in: the int kept in the login data and the name the server takes for it. */
    public static class LoginType {
        public static final int QQ = 1;
        public static final int WECHAT = 2;
        public static final int PHONE = 3;
        public static final int SMS = 4;
        public static final int EMAIL = 5;
        public static final int GOOGLE = 6;
        public static final int ONE_KEY = 7;

        /** The server's name for a login type ("QQ", "WX", "GOOGLE", ...); "" for an unknown one. */
        public static String getLoginTypeName(int loginType) {
            switch (loginType) {
                case QQ:
                    return "QQ";
                case WECHAT:
                    return "WX";
                case PHONE:
                    return "ACCOUNT";
                case SMS:
                    return "SMS";
                case EMAIL:
                    return "EMAIL";
                case GOOGLE:
                    return "GOOGLE";
                case ONE_KEY:
                    return "ONEKEY";
                default:
                    return "";
            }
        }
    }

    /** Defaults that depend on a family member's data. */
    public static class UserConfig {
        private static final String HEAD_URL = "https://avatars.example/header/default/";

        /** Relationship name for its code ("1".."9"), as in {@link Constant#getRelationshipByIndex}. */
        public static String getRelationshipByIndex(String index, Context context) {
            return Constant.getRelationshipByIndex(index, context);
        }

        /** Relationship code for its name, as in {@link Constant#getRelationshipIndexByName}. */
        public static String getRelationshipIndexByName(String name, Context context) {
            return Constant.getRelationshipIndexByName(name, context);
        }

        /**
         * URL of the default head picture for a sex ("BOY", anything else counts as a girl) and age
         * group (1 infant, 2 teen, 3 adult). The file names end in boy.png / girl.png, which is how
         * the screens recognise a default picture.
         */
        public static String getUserHeadByUserAge(String sex, int userAgeGroup) {
            String prefix;
            switch (userAgeGroup) {
                case 1:
                    prefix = "baby_";
                    break;
                case 2:
                    prefix = "teen_";
                    break;
                default:
                    prefix = "";
                    break;
            }
            return HEAD_URL + prefix + ("BOY".equals(sex) ? "boy.png" : "girl.png");
        }
    }
}
