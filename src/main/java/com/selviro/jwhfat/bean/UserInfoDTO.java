/*
 * Holds one member or family user of the older API, and nests another UserInfoDTO in user for the
 * member's main user. Besides getters and setters, it adds four checks. isMan and isCurrent
 * compare the sex and current text with fixed values, and isBaby and isHasCircumference test
 * userAgeGroup. The GIRL and N defaults make isMan and isCurrent false on a new object. toString
 * prints a short summary of a few fields.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;

/**
 * A member or family user in the older API. weight, height and userType are boxed because callers
 * test them against null. userType: 1 adult, 2 child. user holds the member's main user.
 */
public class UserInfoDTO implements Serializable {
    /**
     * id, memberId, token and the other text fields with no default read null until set.
     */
    private String id;
    private String memberId;
    private String token;
    private String userName;
    private String nickName;
    private String avatar;
    /**
     * This defaults to GIRL, so isMan stays false until sex is set to exactly BOY.
     */
    private String sex = "GIRL";
    private String birthday;
    private String email;
    private String mobile;
    private String openId;
    private String loginDevice;
    private String loginType;
    private String lastLoginTime;
    private String createTime;
    private String def;
    /**
     * This defaults to N, and isCurrent is true only for Y, so a new object is not current.
     */
    private String current = "N";
    private String relationship;
    /**
     * bmi is kept as text, unlike the numeric weights, so using it as a number needs parsing and a
     * null check.
     */
    private String bmi;
    /**
     * height is a boxed Integer and can be null. Assigning it to an int, or comparing it with an
     * int, unboxes it and throws a NullPointerException if it was never set.
     */
    private Integer height;
    /**
     * weight is a boxed Double while the other four weights are primitive doubles that default to
     * 0.0.
     */
    private Double weight;
    private double currentWeight;
    private double targetWeight;
    private double initialWeight;
    private double lastWeight;
    /**
     * This is a boxed Integer, null until set. Comparing it with == against an int literal unboxes
     * it and throws on null.
     */
    private Integer userType;
    private long userNo;
    /**
     * isBaby and isHasCircumference both read this field. The default 0 makes both of them return
     * false.
     */
    private int userAgeGroup;
    /**
     * This defaults to 1, not 0, when not set.
     */
    private int familyUserNo = 1;
    private int sbp;
    private int dp;
    private int smoke;
    private int trtbp;
    private int diab;
    /**
     * This also defaults to 1, not 0, when not set.
     */
    private int overThreeMonths = 1;
    private int isSkip;
    /**
     * This text flag defaults to N when not set.
     */
    private String innerPushSign = "N";
    /**
     * This has the same type as the outer class, so the nested main user carries all the same
     * fields, including its own user field. It is null until set and is serialized along with its
     * parent.
     */
    private UserInfoDTO user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getLoginDevice() {
        return loginDevice;
    }

    public void setLoginDevice(String loginDevice) {
        this.loginDevice = loginDevice;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDef() {
        return def;
    }

    public void setDef(String def) {
        this.def = def;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
    }

    public double getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(double targetWeight) {
        this.targetWeight = targetWeight;
    }

    public double getInitialWeight() {
        return initialWeight;
    }

    public void setInitialWeight(double initialWeight) {
        this.initialWeight = initialWeight;
    }

    public double getLastWeight() {
        return lastWeight;
    }

    public void setLastWeight(double lastWeight) {
        this.lastWeight = lastWeight;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public long getUserNo() {
        return userNo;
    }

    public void setUserNo(long userNo) {
        this.userNo = userNo;
    }

    public int getUserAgeGroup() {
        return userAgeGroup;
    }

    public void setUserAgeGroup(int userAgeGroup) {
        this.userAgeGroup = userAgeGroup;
    }

    public int getFamilyUserNo() {
        return familyUserNo;
    }

    public void setFamilyUserNo(int familyUserNo) {
        this.familyUserNo = familyUserNo;
    }

    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    public int getDp() {
        return dp;
    }

    public void setDp(int dp) {
        this.dp = dp;
    }

    public int getSmoke() {
        return smoke;
    }

    public void setSmoke(int smoke) {
        this.smoke = smoke;
    }

    public int getTrtbp() {
        return trtbp;
    }

    public void setTrtbp(int trtbp) {
        this.trtbp = trtbp;
    }

    public int getDiab() {
        return diab;
    }

    public void setDiab(int diab) {
        this.diab = diab;
    }

    public int getOverThreeMonths() {
        return overThreeMonths;
    }

    public void setOverThreeMonths(int overThreeMonths) {
        this.overThreeMonths = overThreeMonths;
    }

    public int getIsSkip() {
        return isSkip;
    }

    public void setIsSkip(int isSkip) {
        this.isSkip = isSkip;
    }

    public String getInnerPushSign() {
        return innerPushSign;
    }

    public void setInnerPushSign(String innerPushSign) {
        this.innerPushSign = innerPushSign;
    }

    public UserInfoDTO getUser() {
        return user;
    }

    public void setUser(UserInfoDTO user) {
        this.user = user;
    }

    /**
     * This returns the boxed Double, which is null until setWeight runs. Assigning the result to a
     * double unboxes it and throws on a new object.
     */
    public Double getWeight() {
        return weight;
    }

    /**
     * This takes a primitive double and autoboxes it on assignment, so it can never store null.
     * For example, setWeight(52.5) makes getWeight return 52.5 rather than null.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }

    /** BOY is a man; anything else reads as a woman. */
    public boolean isMan() {
        // BOY is the receiver of equals, so a null sex returns false instead of throwing.
        return "BOY".equals(sex);
    }

    public boolean isCurrent() {
        // Y is the receiver of equals, so a null current returns false rather than throwing. Any
        // text other than Y, including the default N, also returns false.
        return "Y".equals(current);
    }

    /** Infants (age group 1) and teenagers (2) count as babies. */
    public boolean isBaby() {
        // For example, group 2 returns true, while group 3 or the unset default 0 returns false.
        return userAgeGroup == 1 || userAgeGroup == 2;
    }

    /** Only infants are measured round the head. */
    public boolean isHasCircumference() {
        // A teenager, group 2, counts as a baby in isBaby but returns false here, so the two
        // checks differ for that group.
        return userAgeGroup == 1;
    }

    @Override
    public String toString() {
        // Joining the strings prints null for an unset height, weight or userType rather than
        // throwing. Fields other than these seven are left out.
        return "UserInfoDTO{id='" + id + "', nickName='" + nickName + "', sex='" + sex + "', height=" + height + ", weight="
                + weight + ", userType=" + userType + ", current='" + current + "'}";
    }
}
