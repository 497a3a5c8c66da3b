/*
 * Holds the account and profile returned at login, with health flags, body measures, binding state
 * and credentials as plain fields that a JSON library can fill through the getters and setters. A
 * few methods go beyond storage and derive answers from those fields. isNewUser decides whether
 * the profile is incomplete, and doNext uses that answer to open either the profile setup screen
 * or the main screen. getMainUser turns a login entity into a UserInfoEntity by a JSON round trip.
 * toString prints every field but hides the token and password.
 */
package com.selviro.jwhfat.bean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.login.SetupUserinfoActivity;
import com.selviro.jwhfat.utils.Constants;

/**
 * 登陆Bean
 */
public class LoginEntity {
    /**
     * Starts empty, so a freshly built entity counts as a new user in isNewUser until a birthday
     * is set.
     */
    private String birthday = "";  //出生日期
    private int sbp;  // 收缩压
    /**
     * Has no initial value, like memberName and delFlag, so it stays null until set and toString
     * prints it as null.
     */
    private String occupation;  //职业
    /**
     * Read together with bindPhone by isBindMobile; either one alone marks the account as bound.
     */
    private boolean hasBindMobileOrEmail;
    private int bindPhone = 0;  //判断是否绑定了手机号码 0=否 1=是
    private int loginType = 0;  //登录类型
    private String memberName;  //会员名称
    private int diab;  // 是否糖尿病
    private boolean hasPassword;  //判断是否有登录密码 false=没有  true=有
    private String delFlag;  // 删除标志
    private int dp;  // 血压高
    private int userAgeGroup;  //用户年龄组
    private String countriesAndRegions = ""; //国家/地区获取
    private String alias = ""; //别名
    private String id = "";
    private int overThreeMonths;  // 下次血脂化验距上次是否超过三个月
    private int trtbp;  // 是否接受降压药
    /**
     * A zero height is one of the three conditions that make isNewUser return true; setHeight has
     * both an int and a double overload writing this field.
     */
    private double height = 0;  //身高
    /**
     * Kept as a string, unlike weight and initialWeight which are doubles, so callers must parse
     * it before doing arithmetic.
     */
    private String currentWeight = "0";//当前体重
    private String nickName = ""; //昵称
    private String sex = ""; //性别
    private int smoke;  // 是否吸烟
    private double weight = 0;//体重
    private String loginDevice = "";  //登录设备
    private String selfIntroduction = ""; //个人简介
    private String targetWeight = ""; //目标体重
    private String avatar = ""; //用户头像
    private String token = ""; //token
    private String createTime = ""; //创建时间
    private String userType = ""; //用户类型
    private String activitylevel = ""; //活动等级
    /**
     * Starts as an empty UserInfoEntity, so getUser returns an object rather than null unless
     * setUser is given null.
     */
    private UserInfoEntity user = new UserInfoEntity();  // 保存用户信息
    private String account = "";
    private double initialWeight;
    private String password = "";
    private String mobile = "";
    private String email = "";
    private String userLastLoginTime = "";  //最后一次登录时间
    /**
     * Defaults to true, so a new instance reports a logged-in state until setLogin(false) is
     * called.
     */
    private boolean isLogin = true;  //是否是登录状态

    /**
     * Serializes the passed entity with fastjson and parses the text back as a UserInfoEntity, so
     * only properties whose JSON names match fields of UserInfoEntity carry over, and the result
     * is a new object apart from the argument. It reads the argument, not this instance, so
     * a.getMainUser(b) converts b.
     */
    public UserInfoEntity getMainUser(LoginEntity loginEntity) {
        String jsonString = JSONObject.toJSONString(loginEntity);
        return JSONObject.parseObject(jsonString, UserInfoEntity.class);
    }

    /**
     * Takes a double; the int overload further down widens its argument, so setHeight(170) and
     * setHeight(170.0) store the same value.
     */
    public void setHeight(double height) {
        this.height = height;
    }

    public String getUserLastLoginTime() {
        return userLastLoginTime;
    }

    public void setUserLastLoginTime(String userLastLoginTime) {
        this.userLastLoginTime = userLastLoginTime;
    }

    public int getBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(int bindPhone) {
        this.bindPhone = bindPhone;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns false for null or for the exact, case-sensitive marker "NotSet", and true for any
     * other value.
     */
    public boolean isSetCountriesAndRegions() {
        if (null == countriesAndRegions) {
            return false;
        }
        // equals is called on the field itself, so this check must stay after the null check above
        // or a null value would throw.
        if (countriesAndRegions.equals("NotSet")) {
            return false;
        }
        return true;
    }



    /**
     * Example: a filled nickname and birthday with height 0 still gives true. birthday and
     * nickName must not be null, since isEmpty is called on them directly and a null would throw
     * NullPointerException.
     */
    public boolean isNewUser() {
        return getBirthday().isEmpty() || getNickName().isEmpty() || getHeight() == 0;
    }

    /**
     * Picks the next screen from isNewUser: SetupUserinfoActivity when the profile is incomplete,
     * otherwise IndexActivity. It starts that screen from the given context with the bundle's
     * extras attached.
     */
    public void doNext(Context context, Bundle bundle) {
        // A null bundle is replaced with an empty one, so callers may pass null and the intent
        // simply gets no extras.
        if (null == bundle) {
            bundle = new Bundle();
        }

        Intent intent;
        if (isNewUser()) {
            intent = new Intent(context, SetupUserinfoActivity.class);
        } else {
            intent = new Intent(context, IndexActivity.class);
        }

        // Extras are added before startActivity because the intent is handed to the system at that
        // call.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public boolean isHasBindMobileOrEmail() {
        return hasBindMobileOrEmail;
    }

    /**
     * True when bindPhone equals 1 or hasBindMobileOrEmail is true. For example, bindPhone 0 with
     * hasBindMobileOrEmail true still returns true, and any bindPhone value other than 1 counts as
     * unbound on its own.
     */
    public boolean isBindMobile() {
        return getBindPhone()==1 || isHasBindMobileOrEmail();
    }

    public void setHasBindMobileOrEmail(boolean hasBindMobileOrEmail) {
        this.hasBindMobileOrEmail = hasBindMobileOrEmail;
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * Maps the numeric loginType through Constants.LoginType, so the returned text depends
     * entirely on that lookup.
     */
    public String getLoginTypeName() {
        return Constants.LoginType.getLoginTypeName(getLoginType());
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getDiab() {
        return diab;
    }

    public void setDiab(int diab) {
        this.diab = diab;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public int getDp() {
        return dp;
    }

    public void setDp(int dp) {
        this.dp = dp;
    }

    public int getUserAgeGroup() {
        return userAgeGroup;
    }

    public void setUserAgeGroup(int userAgeGroup) {
        this.userAgeGroup = userAgeGroup;
    }

    public String getCountriesAndRegions() {
        return countriesAndRegions;
    }

    public void setCountriesAndRegions(String countriesAndRegions) {
        this.countriesAndRegions = countriesAndRegions;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOverThreeMonths() {
        return overThreeMonths;
    }

    public void setOverThreeMonths(int overThreeMonths) {
        this.overThreeMonths = overThreeMonths;
    }

    public int getTrtbp() {
        return trtbp;
    }

    public void setTrtbp(int trtbp) {
        this.trtbp = trtbp;
    }

    public double getHeight() {
        return height;
    }

    /**
     * Int overload of setHeight; the value is widened to double before it is stored, so both
     * overloads feed the same height that isNewUser compares with 0.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public String getCurrentWeight() {
        return currentWeight;
    }

    public void setCurrentWeight(String currentWeight) {
        this.currentWeight = currentWeight;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getSmoke() {
        return smoke;
    }

    public void setSmoke(int smoke) {
        this.smoke = smoke;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getLoginDevice() {
        return loginDevice;
    }

    public void setLoginDevice(String loginDevice) {
        this.loginDevice = loginDevice;
    }

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }

    public String getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(String targetWeight) {
        this.targetWeight = targetWeight;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getActivitylevel() {
        return activitylevel;
    }

    public void setActivitylevel(String activitylevel) {
        this.activitylevel = activitylevel;
    }

    public UserInfoEntity getUser() {
        return user;
    }

    /**
     * Accepts null, after which getUser returns null too.
     */
    public void setUser(UserInfoEntity user) {
        this.user = user;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public double getInitialWeight() {
        return initialWeight;
    }

    public void setInitialWeight(double initialWeight) {
        this.initialWeight = initialWeight;
    }

    /**
     * Builds a one-line dump of all fields for logging. The token and password show as *** when
     * non-empty and as empty quotes when null or empty, so their real values are not written into
     * this text.
     */
    @Override
    public String toString() {
        return "LoginEntity{" +
                "birthday='" + birthday + '\'' +
                ", sbp=" + sbp +
                ", occupation='" + occupation + '\'' +
                ", hasBindMobileOrEmail=" + hasBindMobileOrEmail +
                ", bindPhone=" + bindPhone +
                ", loginType=" + loginType +
                ", memberName='" + memberName + '\'' +
                ", diab=" + diab +
                ", hasPassword=" + hasPassword +
                ", delFlag='" + delFlag + '\'' +
                ", dp=" + dp +
                ", userAgeGroup=" + userAgeGroup +
                ", countriesAndRegions='" + countriesAndRegions + '\'' +
                ", alias='" + alias + '\'' +
                ", id='" + id + '\'' +
                ", overThreeMonths=" + overThreeMonths +
                ", trtbp=" + trtbp +
                ", height=" + height +
                ", currentWeight='" + currentWeight + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sex='" + sex + '\'' +
                ", smoke=" + smoke +
                ", weight=" + weight +
                ", loginDevice='" + loginDevice + '\'' +
                ", selfIntroduction='" + selfIntroduction + '\'' +
                ", targetWeight='" + targetWeight + '\'' +
                ", avatar='" + avatar + '\'' +
                ", token='" + (token == null || token.isEmpty() ? "" : "***") + '\'' +
                ", createTime='" + createTime + '\'' +
                ", userType='" + userType + '\'' +
                ", activitylevel='" + activitylevel + '\'' +
                ", user=" + user +
                ", account='" + account + '\'' +
                ", initialWeight=" + initialWeight +
                ", password='" + (password == null || password.isEmpty() ? "" : "***") + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", userLastLoginTime='" + userLastLoginTime + '\'' +
                ", isLogin=" + isLogin +
                '}';
    }
}
