package com.selviro.jwhfat.net;

public class HttpStatus {
    public final static String NO_LOGIN = "11002";
    /**
     * These two are not final, so reassigning one at runtime changes what every comparison checks.
     */
    public static  String SUCCEED ="0";
    public static  String SYSTEM_UPGRADE ="5000";
    public final static String ACOUNT_BOUND_OTHER ="20008";
    public final static String SOCIAL_ACCOUNT_BOUND_BY_OTHER ="20009";
    public final static String BIND_ACCOUNT_EXIST ="20013";
    public final static String BIND_ACCOUNT_EXIST1 ="20011";
    /** The nutrient report refused because no recommended meal was ticked (older nutrition screens). */
    public final static String UNCHOICE_RECOMMEND ="20014";
}
