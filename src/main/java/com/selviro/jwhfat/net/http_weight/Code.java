/*
 * Maps the string status codes carried in server responses to named constants, each paired with a
 * human-readable message. OktCallback resolves a parsed response's code through getType, treats
 * SUCCESS as success and routes every other constant, including unknown codes, to error handling.
 */
package com.selviro.jwhfat.net.http_weight;

public enum Code {

    /**
     * Codes are compared as strings, so leading zeros matter: "00001" and "1" resolve to different
     * constants.
     */
    SUCCESS("0", "成功"),
    ERROR("1", "失败"),
    NOT_PARAM("11000", "缺少必要参数"),
    NOT_ACCOUNT("11001", "账号未注册"),
    NOT_USER("11006","用户不存在"),
    NOT_LOGIN("11002", "未登录"),
    NOT_ACTION("11003", "没有权限"),
    NOT_SELF("11004", "不能是自己"),
    NOT_USERTEST("11005", "未找到该记录"),
    OLD_PASSWORD_ERROR("00014", "旧密码错误"),
    /**
     * getType has no case for this code; ERR_OTHER is reached only as the default, so "11999" and
     * any unlisted code such as "12345" both resolve to it.
     */
    ERR_OTHER("11999", "未知错误"),


    ERR_USERNAME("00001", "错误的用户名"),
    ERR_MOBILE_EMAIL("00012", "错误的手机号码、邮箱"),
    ERR_PWD("00002", "密码错误"),
    ERR_SMSCODE("00003", "验证码错误"),
    ERR_TOKEN("00004", "验证密钥过期，请重新登录"),
    ERR_PARAM("00005", "参数错误"),
    ERR_DEL("00006", "已经被禁用"),
    ERR_PAY("00007","支付出错"),
    ERR_LIMIT("00010", "访问限制"),
    ERR_CURRUTUSER("00011", "当前登录用户不可删除"),

    EXIST_MOBILE("20001", "手机号码已经存在"),
    EXIST_USERNAME("20002", "用户名已经存在"),
    EXIST_EAMIL("20003", "邮箱已经存在"),
    EXIST_OPER("20004", "您已绑定该设备，请勿重复绑定"),
    EXIST_NICKNAME("20005", "用户昵称已经存在")
    ;

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    Code(String code, String msg) {
        setCode(code);
        setMsg(msg);
    }

    /**
     * Returns only the numeric code, so string concatenation of a constant yields e.g. "11002"
     * rather than the name NOT_LOGIN.
     */
    @Override
    public String toString() {
        return code;
    }

    /**
     * Switch lookup from code string to constant; a new constant also needs a case here, or it
     * resolves to ERR_OTHER. A null argument throws NullPointerException, since a switch on a
     * String dereferences it.
     */
    public static Code getType(String code) {
        Code t;
        switch (code) {
            case "0":
                t = SUCCESS;
                break;
            case "1":
                t = ERROR;
                break;
            case "11000":
                t = NOT_PARAM;
                break;
            case "11001":
                t = NOT_ACCOUNT;
                break;
            case "11002":
                t = NOT_LOGIN;
                break;
            case "11003":
                t = NOT_ACTION;
                break;
            case "11004":
                t = NOT_SELF;
                break;
            case "11005":
                t = NOT_USERTEST;
                break;
            case "11006":
                t = NOT_USER;
                break;


            case "00001":
                t = ERR_USERNAME;
                break;
            case "00012":
                t = ERR_MOBILE_EMAIL;
                break;

            case "00002":
                t = ERR_PWD;
                break;
            case "00003":
                t = ERR_SMSCODE;
                break;
            case "00004":
                t = ERR_TOKEN;
                break;
            case "00005":
                t = ERR_PARAM;
                break;
            case "00006":
                t = ERR_DEL;
                break;
            case "00007":
                t = ERR_PAY;
                break;
            case "00010":
                t = ERR_LIMIT;
                break;
            case "00011":
                t = ERR_CURRUTUSER;
                break;
            case "00014":
                t = OLD_PASSWORD_ERROR;
                break;

            case "20001":
                t = EXIST_MOBILE;
                break;
            case "20002":
                t = EXIST_USERNAME;
                break;
            case "20003":
                t = EXIST_EAMIL;
                break;
            case "20004":
                t = EXIST_OPER;
                break;
            case "20005":
                t = EXIST_NICKNAME;
                break;
            default:
                t = ERR_OTHER;
        }
        return t;
    }
}
