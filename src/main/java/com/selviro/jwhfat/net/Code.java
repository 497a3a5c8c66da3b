/*
 * Maps server result code strings to constants that carry a Chinese message. getType turns a code
 * from a response into a constant, and toString turns a constant back into its code. Codes are
 * compared as exact strings, so leading zeros matter: "1" is ERROR while "00001" is ERR_USERNAME.
 */
package com.selviro.jwhfat.net;

public enum Code {
    SUCCESS("0", "成功"),
    ERROR("1", "失败"),
    NOT_PARAM("11000", "缺少必要参数"),
    NOT_ACCOUNT("11001", "账号未注册"),
    NOT_USER("11006", "用户不存在"),
    NOT_LOGIN("11002", "未登录"),
    NOT_ACTION("11003", "没有权限"),
    NOT_SELF("11004", "不能是自己"),
    NOT_USERTEST("11005", "未找到该记录"),
    ERR_OTHER("11999", "未知错误"),
    ERR_USERNAME("00001", "错误的用户名"),
    ERR_MOBILE_EMAIL("00012", "错误的手机号码、邮箱"),
    ERR_PWD("00002", "密码错误"),
    ERR_SMSCODE("00003", "验证码错误"),
    ERR_TOKEN("00004", "验证密钥过期，请重新登录"),
    ERR_PARAM("00005", "参数错误"),
    ERR_DEL("00006", "已经被禁用"),
    ERR_PAY("00007", "支付出错"),
    ERR_LIMIT("00010", "访问限制"),
    ERR_CURRUTUSER("00011", "当前登录用户不可删除"),
    EXIST_MOBILE("20001", "手机号码已经存在"),
    EXIST_USERNAME("20002", "用户名已经存在"),
    EXIST_EAMIL("20003", "邮箱已经存在"),
    EXIST_OPER("20004", "您已绑定该设备，请勿重复绑定"),
    EXIST_NICKNAME("20005", "用户昵称已经存在");

    /**
     * The setters below change these values on the shared constant for the whole process;
     * getType's switch uses literals and does not see such changes.
     */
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
        this.setCode(code);
        this.setMsg(msg);
    }

    @Override
    public String toString() {
        return this.code;
    }

    /**
     * An unknown string falls to default and gives ERR_OTHER, and so does "11999", which has no
     * case of its own. A null argument throws NullPointerException, because a switch on a String
     * calls its hashCode.
     */
    public static Code getType(String type) {
        switch (type) {
            case "0":
                return SUCCESS;
            case "1":
                return ERROR;
            case "11000":
                return NOT_PARAM;
            case "11001":
                return NOT_ACCOUNT;
            case "11006":
                return NOT_USER;
            case "11002":
                return NOT_LOGIN;
            case "11003":
                return NOT_ACTION;
            case "11004":
                return NOT_SELF;
            case "11005":
                return NOT_USERTEST;
            case "00001":
                return ERR_USERNAME;
            case "00012":
                return ERR_MOBILE_EMAIL;
            case "00002":
                return ERR_PWD;
            case "00003":
                return ERR_SMSCODE;
            case "00004":
                return ERR_TOKEN;
            case "00005":
                return ERR_PARAM;
            case "00006":
                return ERR_DEL;
            case "00007":
                return ERR_PAY;
            case "00010":
                return ERR_LIMIT;
            case "00011":
                return ERR_CURRUTUSER;
            case "20001":
                return EXIST_MOBILE;
            case "20002":
                return EXIST_USERNAME;
            case "20003":
                return EXIST_EAMIL;
            case "20004":
                return EXIST_OPER;
            case "20005":
                return EXIST_NICKNAME;
            default:
                return ERR_OTHER;
        }
    }
}
