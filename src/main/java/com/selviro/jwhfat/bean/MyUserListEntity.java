/*
 * User profile record. It extends LitePal's DataSupport for storage, and it is read and written by
 * Gson with the JSON key id mapped to userId. Most members are plain accessors, with two
 * exceptions: getUserType derives its result from userAgeGroup instead of the stored userType, and
 * getUserInfo copies this record into a new UserInfoDTO. Flags are held as strings or ints, with
 * defaults set at construction such as current "Y", innerPushSign "N", overThreeMonths 1 and
 * familyUserNo 1.
 */
package com.selviro.jwhfat.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * DataSupport lets instances be saved and queried through LitePal, and Serializable lets them
 * travel in an Intent or Bundle.
 */
public class MyUserListEntity extends DataSupport implements Serializable {
    private String createTime;

    @SerializedName("id")
    private String userId;

    /**
     * memberId is kept only on this record and in toString; getUserInfo does not copy it.
     */
    private String memberId;

    private String nickName;

    private String avatar;

    private String birthday;

    /**
     * height is an int defaulting to 0, while weight and the other weight fields are double.
     */
    private int height = 0;

    private double weight;

    private String sex;

    // 是否是默认用户
    private String def;

    // 是否是当前用户
    private String current = "Y";

    // 是本地用户1，还是硬件用户2
    private int userType;

    //用户编号
    private long userNo;

    /**
     * relationId and signature, like memberId, are not carried into the DTO built by getUserInfo.
     */
    private String relationId;

    private String signature;

    private double currentWeight;

    private double targetWeight;

    /**
     * bmi is a String here and is passed to the DTO unchanged, with no parsing.
     */
    private String bmi;
    /**
     * Drives getUserType: values above 2 give 1, and anything else, including this default 0,
     * gives 2.
     */
    private int userAgeGroup = 0;

    private double initialWeight = 0; //init 初始化体重

    private int isSkip = 0; //是否跳过

    private int sbp = 0; //收缩压

    private int dp = 0; //舒张压

    private int smoke = 0; //是否吸烟

    private int trtbp = 0; //是否降压药

    private int diab = 0; //是否糖尿病

    /**
     * Defaults to 1.
     */
    private int overThreeMonths = 1; //1体重超过3个月 0没超过


    // 是否是家庭用户 0 直接添加的用户 1是家庭推送添加的用户
    private int familyUserNo = 1;

    // 是否开启接收家庭推送通知 Y开启 N关闭
    private String innerPushSign = "N";


    public boolean isInnerPushSign() {
        // Only an exact "Y" counts as enabled. A null value counts as disabled.
        return "Y".equals(innerPushSign);
    }

    public String getInnerPushSign() {
        return innerPushSign;
    }

    public void setInnerPushSign(String innerPushSign) {
        this.innerPushSign = innerPushSign;
    }

    public int getFamilyUserNo() {
        return familyUserNo;
    }

    public void setFamilyUserNo(int familyUserNo) {
        this.familyUserNo = familyUserNo;
    }

    public double getInitialWeight() {
        return initialWeight;
    }

    public void setInitialWeight(double initialWeight) {
        this.initialWeight = initialWeight;
    }

    public int getIsSkip() {
        return isSkip;
    }

    public void setIsSkip(int isSkip) {
        this.isSkip = isSkip;
    }

    public int getOverThreeMonths() {
        return overThreeMonths;
    }

    public void setOverThreeMonths(int overThreeMonths) {
        this.overThreeMonths = overThreeMonths;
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

    public int getUserAgeGroup() {
        return userAgeGroup;
    }

    public void setUserAgeGroup(int userAgeGroup) {
        this.userAgeGroup = userAgeGroup;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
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

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Ignores the stored userType. For example, userAgeGroup 3 gives 1, while 2, 0 or any negative
     * value gives 2.
     */
    public int getUserType() {
        return userAgeGroup > 2 ? 1 : 2;
    }

    /**
     * Only stores the value. getUserType, and therefore getUserInfo, ignore it; only toString
     * shows it.
     */
    public void setUserType(int userType) {

        this.userType = userType;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getUserNo() {
        return userNo;
    }

    public void setUserNo(long userNo) {
        this.userNo = userNo;
    }

    /**
     * Builds a new UserInfoDTO on each call, copying fields one by one. userType comes from
     * getUserType rather than the stored field, and memberId, relationId and signature are left
     * out. Setting fields on the returned DTO does not change this record.
     */
    public UserInfoDTO getUserInfo() {
        UserInfoDTO userInfoDTO = new UserInfoDTO();
        userInfoDTO.setId(this.getUserId());
        userInfoDTO.setDef(this.getDef());
        userInfoDTO.setUserType(getUserType());
        userInfoDTO.setCurrent(this.getCurrent());
        userInfoDTO.setCreateTime(this.getCreateTime());
        userInfoDTO.setAvatar(this.getAvatar());
        userInfoDTO.setHeight(this.getHeight());
        userInfoDTO.setNickName(this.getNickName());
        userInfoDTO.setSex(this.getSex());
        userInfoDTO.setBirthday(this.getBirthday());
        userInfoDTO.setWeight(this.getWeight());
        userInfoDTO.setUserNo(this.getUserNo());

        userInfoDTO.setUserAgeGroup(this.getUserAgeGroup());
        userInfoDTO.setTargetWeight(this.getTargetWeight());
        userInfoDTO.setCurrentWeight(this.getCurrentWeight());
        userInfoDTO.setUserAgeGroup(this.getUserAgeGroup());
        userInfoDTO.setBmi(this.getBmi());
        userInfoDTO.setSbp(this.getSbp());
        userInfoDTO.setDp(this.getDp());
        userInfoDTO.setSmoke(this.getSmoke());
        userInfoDTO.setDiab(this.getDiab());
        userInfoDTO.setTrtbp(this.getTrtbp());
        userInfoDTO.setOverThreeMonths(this.getOverThreeMonths());
        userInfoDTO.setIsSkip(this.getIsSkip());
        userInfoDTO.setInitialWeight(this.getInitialWeight());
        userInfoDTO.setFamilyUserNo(this.getFamilyUserNo());
        userInfoDTO.setInnerPushSign(this.getInnerPushSign());

        return userInfoDTO;
    }

    @Override
    public String toString() {
        // Prints the stored userType field, which can differ from getUserType(). It also leaves
        // out userAgeGroup and the health, skip and family fields such as sbp, dp, isSkip and
        // innerPushSign.
        return "MyUserEntity{" +
                "createTime='" + createTime + '\'' +
                ", userId='" + userId + '\'' +
                ", memberId='" + memberId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", birthday='" + birthday + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", sex='" + sex + '\'' +
                ", def='" + def + '\'' +
                ", current='" + current + '\'' +
                ", userType=" + userType +
                ", userNo=" + userNo +
                ", relationId='" + relationId + '\'' +
                ", signature='" + signature + '\'' +
                ", currentWeight=" + currentWeight +
                ", targetWeight=" + targetWeight +
                ", bmi='" + bmi + '\'' +
                '}';
    }

    /**
     * relationId is read and written only through these accessors and toString.
     */
    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }
}
