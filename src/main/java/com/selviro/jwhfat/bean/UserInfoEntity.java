/*
 * Holds one user's profile as sent to the front end: login data, body measurements, health flags
 * and family-account markers, set through the full constructor or the setters and read back
 * through getters. Most accessors pass the field through unchanged, but a few derive their answer.
 * Yes/no flags stored as "Y"/"N" strings or 0/1 ints gain boolean views. getUserType and the
 * isBaby, isTeenager and isInfant checks are computed from userAgeGroup. getBirthday substitutes a
 * fallback when the value is empty, and getCreateTime trims the stored timestamp against
 * DateUtils.getDate(). No method keeps state beyond the fields, and none requires a call order.
 */
package com.selviro.jwhfat.bean;

import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.StringUtils;

import java.io.Serializable;

/**
 * Description : 用户个人信息（返回给前端接口的个人信息格式对象）
 */
public class UserInfoEntity implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 0L;
    private String id;              //	用户ID
    /**
     * Starts as "" so a fresh instance returns empty text rather than null; the full constructor
     * replaces it with whatever is passed, null included.
     */
    private String lastLoginTime = "";     //	最近一次登录时间
    private String loginDevice;             //	登陆设备
    private int loginType;                  //	登陆方式[0微信登陆\1普通登陆]
    private String openId;                  //	open id
    /**
     * toString prints only "***" in place of a non-empty token, and "" when it is null or empty.
     */
    private String token;                   //	用户令牌
    private double lastWeight = 0;
    /**
     * The empty default makes isDefaultHeader report true for a newly built instance.
     */
    private String avatar = "";          //	头像地址
    private String birthday;                //	生日
    private String email;                   //	邮箱
    private double height = 0;                 //	身高
    private String mobile;                  //	手机号码
    private String nickName;                //	昵称
    /**
     * Default "GIRL" makes isGirl true and isBoy/isMan false until set; the checks are
     * case-sensitive, so "boy" satisfies none of them.
     */
    private String sex = "GIRL";              // 	性别[BOY：男 GIRL：女]
    private String userName;                //	用户名
    private double weight = 0;                 //	体重
    /**
     * Only the exact string "Y" makes isCurrent true.
     */
    private String current = "N";             //	是当前用户[N否Y是]
    /**
     * Stored by the constructor and setUserType and printed by toString, while getUserType
     * computes its result from userAgeGroup instead of reading this field.
     */
    private int userType = 1;               //	用户类型（1：成人，2：青少年）
    /**
     * No initializer, so it starts null; isDefault checks for null before comparing.
     */
    private String def;                     //	是默认用户[N否Y是]
    private int userNo;                    //	用户序号
    private String relationship;            //	与默认用户的关系 [默认用户为-空]
    /**
     * Stored independently of weight and lastWeight; no method here derives one from another.
     */
    private double currentWeight;              //  当前体重
    private double targetWeight;               //  目标体重
    /**
     * Kept as a String; no method here computes it from height and weight.
     */
    private String bmi;                     //  BMI
    /**
     * Default 0 matches none of the named groups: isBaby, isTeenager and isInfant return false,
     * while getUserType returns 2 because 0 <= 2.
     */
    private int userAgeGroup = 0;             //  用户年龄段分组[1：婴儿，2：青少年，3：成人]
    private String createTime; //	创建时间
    private String memberId;                //  	会员ID
    private String createBy;                //  	创建人
    private double initialCircumference = 0;   //	初始腰围
    private double circumference = 0;          //	腰围
    private double initialHeight = 0;          //	初始身高
    private double initialWeight = 0;          //	初始体重
    /**
     * Read and written by two accessor pairs, isSelect/setSelect and getIsSelect/setIsSelect,
     * which share this one field.
     */
    private boolean isSelect = false;              //	是否选中
    private String occupation = "";      //	职业
    private String intention = "";       //	意向
    private String activitylevel = "";   //	活动量
    private int sbp = 0;                  //	收缩压 mmHg
    private int dp = 0;                   //	舒张压 mmHg
    private int smoke = 0;                //	是否吸烟 0：否 1：是
    private int trtbp = 0;                //	是高血压 0：否 1：是
    private int diab = 0;                 //	是糖尿病 0：否 1：是
    /**
     * Starts at 1, whereas the neighbouring 0/1 flags smoke, trtbp, diab and isSkip start at 0.
     */
    private int overThreeMonths = 1; //	是否超三个月 0：否 1：是
    /**
     * An int 0/1 flag with two views: getIsSkip returns the raw number and isSkip() tests for
     * exactly 1.
     */
    private int isSkip = 0;               //	是否跳过 0：否 1：是
    private int birthWeight = 0;              //	出生体重
    private int offlineDataCount = 0;    //	离线数据
    private String selfIntroduction = "";//	self_introduction	用户自我介绍
    /**
     * Starts at 1, whereas userNo has no initializer and starts at 0.
     */
    private int familyUserNo = 1;				//	家庭用户序号
    /**
     * Y/N string; isInnerPushSign turns it into a boolean and getInnerPushSign returns it raw.
     */
    private String innerPushSign = "N";     //	是否开启内推[N否Y是]

    /**
     * Leaves the field initializers in place, e.g. sex "GIRL", current "N", userType 1,
     * overThreeMonths 1, familyUserNo 1 and innerPushSign "N". Fields without an initializer, such
     * as id, def and birthday, are null, and numeric ones are 0.
     */
    public UserInfoEntity() {
    }


    /***
     *
     * @param avatar			头像地址
     * @param birthday		生日
     * @param email			邮箱
     * @param height			身高
     * @param mobile			手机号码
     * @param nickName		昵称
     * @param sex	       			性别[BOY：男 GIRL：女]
     * @param userName		用户名
     * @param weight			体重
     * @param current			是当前用户 Y是 N否
     * @param userType		用户类型（1：成人，2：青少年）
     * @param def	       		是默认用户[N否Y是]
     * @param userNo		用户序号
     * @param relationship	与默认用户的关系 [默认用户为-空]
     * @param currentWeight   	当前体重
     * @param targetWeight    	目标体重
     * @param bmi	    		bmi
     * @param userAgeGroup    	用户年龄段分组
     * @param createTime	    添加时间
     * @param memberId	    	会员ID
     * @param createBy	    	创建人
     * @param initialCircumference	 	初始腰围
     * @param circumference	    		腰围
     * @param initialHeight		 		初始身高
     * @param initialWeight		 		初始体重
     * @param isSelect		 			是否选中
     * @param occupation		 		职业
     * @param intention		 			意向
     * @param activitylevel		 		活动量
     * @param sbp	    					收缩压 mmHg
     * @param dp	            			舒张压 mmHg
     * @param smoke	 						是否吸烟 0：否 1：是
     * @param trtbp	        				是高血压 0：否 1：是
     * @param diab	        				是糖尿病 0：否 1：是
     * @param overThreeMonths    		  	是否过三个月 0：否 1：是
     * @param isSkip	        			是否跳过 0：否 1：是
     * @param birthWeight	        		出生体重
     * @param offlineDataCount    			离线数据
     * @param selfIntroduction    			用户自我介绍
     * @param familyUserNo    			家庭用户序号
     * @param innerPushSign    				是否开启内推
     *
     */
    public UserInfoEntity(String id, String lastLoginTime, String loginDevice, int loginType, String openId,
                          String token, double lastWeight, String avatar, String birthday, String email,
                          double height, String mobile, String nickName, String sex, String userName,
                          double weight, String current, int userType, String def, int userNo,
                          String relationship, double currentWeight, double targetWeight, String bmi,
                          int userAgeGroup, String createTime, String memberId, String createBy,
                          double initialCircumference, double circumference, double initialHeight,
                          double initialWeight, boolean isSelect, String occupation, String intention,
                          String activitylevel, int sbp, int dp, int smoke, int trtbp, int diab, int overThreeMonths,
                          int isSkip, int birthWeight, int offlineDataCount, String selfIntroduction, int familyUserNo, String innerPushSign) {
        // Copies each argument straight into its field in declaration order with no checks, so a
        // null or out-of-range argument replaces the default the field would otherwise keep. Many
        // neighbouring parameters share a type (runs of doubles and ints), so positional callers
        // must match this order exactly; a swapped pair compiles without error.
        this.id = id;
        this.lastLoginTime = lastLoginTime;
        this.loginDevice = loginDevice;
        this.loginType = loginType;
        this.openId = openId;
        this.token = token;
        this.lastWeight = lastWeight;
        this.avatar = avatar;
        this.birthday = birthday;
        this.email = email;
        this.height = height;
        this.mobile = mobile;
        this.nickName = nickName;
        this.sex = sex;
        this.userName = userName;
        this.weight = weight;
        this.current = current;
        this.userType = userType;
        this.def = def;
        this.userNo = userNo;
        this.relationship = relationship;
        this.currentWeight = currentWeight;
        this.targetWeight = targetWeight;
        this.bmi = bmi;
        this.userAgeGroup = userAgeGroup;
        this.createTime = createTime;
        this.memberId = memberId;
        this.createBy = createBy;
        this.initialCircumference = initialCircumference;
        this.circumference = circumference;
        this.initialHeight = initialHeight;
        this.initialWeight = initialWeight;
        this.isSelect = isSelect;
        this.occupation = occupation;
        this.intention = intention;
        this.activitylevel = activitylevel;
        this.sbp = sbp;
        this.dp = dp;
        this.smoke = smoke;
        this.trtbp = trtbp;
        this.diab = diab;
        this.overThreeMonths = overThreeMonths;
        this.isSkip = isSkip;
        this.birthWeight = birthWeight;
        this.offlineDataCount = offlineDataCount;
        this.selfIntroduction = selfIntroduction;
        this.familyUserNo = familyUserNo;
        this.innerPushSign = innerPushSign;

    }

    public boolean isInnerPushSign() {
        // Only the exact, case-sensitive "Y" gives true. The field defaults to "N"; null counts as
        // disabled.
        return "Y".equals(innerPushSign);
    }
    //是否开启内推
    public void setInnerPushSign(String innerPushSign) {
        this.innerPushSign = innerPushSign;
    }

    public int getFamilyUserNo() {
        return familyUserNo;
    }
    public void setFamilyUserNo(int familyUserNo) {
        this.familyUserNo = familyUserNo;
    }

    //	用户自我介绍
    public String getSelfIntroduction() {
        return selfIntroduction;
    }
    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }
    //	职业
    public String getOccupation() {
        return occupation;
    }
    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    //	意向
    public String getIntention() {
        return intention;
    }
    public void setIntention(String intention) {
        this.intention = intention;
    }
    //	活动量
    public String getActivitylevel() {
        return activitylevel;
    }
    public void setActivitylevel(String activitylevel) {
        this.activitylevel = activitylevel;
    }
    //	离线数据
    public int getOfflineDataCount() {
        return offlineDataCount;
    }
    public void setOfflineDataCount(int offlineDataCount) {
        this.offlineDataCount = offlineDataCount;
    }
    //	出生体重
    public int getBirthWeight() {
        return birthWeight;
    }

    public void setBirthWeight(int birthWeight) {
        this.birthWeight = birthWeight;
    }

    //初始体重
    public double getInitialWeight() {
        return initialWeight;
    }
    public void setInitialWeight(double initialWeight) {
        this.initialWeight = initialWeight;
    }

    /**
     * Raw stored number, which may be any int; isSkip() gives the yes/no reading.
     */
    public int getIsSkip() {
        return isSkip;
    }

    /**
     * True only for exactly 1; 0, 2 or -1 all give false.
     */
    public boolean isSkip() {
        return isSkip == 1;
    }
    public void setIsSkip(int isSkip) {
        this.isSkip = isSkip;
    }

    //	收缩压 mmHg
    public int getSbp() {
        return sbp;
    }
    public void setSbp(int sbp) {
        this.sbp = sbp;
    }
    //	舒张压 mmHg
    public int getDp() {
        return dp;
    }
    public void setDp(int dp) {
        this.dp = dp;
    }
    //是否吸烟 0：否 1：是
    public int getSmoke() {
        return smoke;
    }
    public void setSmoke(int smoke) {
        this.smoke = smoke;
    }
    //	是高血压 0：否 1：是
    public int getTrtbp() {
        return trtbp;
    }
    public void setTrtbp(int trtbp) {
        this.trtbp = trtbp;
    }
    //	是糖尿病 0：否 1：是
    public int getDiab() {
        return diab;
    }
    public void setDiab(int diab) {
        this.diab = diab;
    }
    public boolean isSelect() {
        return isSelect;
    }
    public void setSelect(boolean select) {
        isSelect = select;
    }
    public double getInitialCircumference() {
        return initialCircumference;
    }
    public void setInitialCircumference(double initialCircumference) {
        this.initialCircumference = initialCircumference;
    }
    public double getCircumference() {
        return circumference;
    }
    public void setCircumference(double circumference) {
        this.circumference = circumference;
    }
    public double getInitialHeight() {
        return initialHeight;
    }
    public void setInitialHeight(double initialHeight) {
        this.initialHeight = initialHeight;
    }
    /**
     * Returns a shortened view of createTime rather than the stored text. An empty value gives "".
     * A timestamp from another day yields its part before the first space, and one from today
     * yields the part after it.
     */
    public String getCreateTime() {
        if (StringUtils.isEmpty(createTime)) {
            return "";
        }
        //非当天显示日期部分，当天显示时间部分
        if (!createTime.contains(DateUtils.getDate())) {
            // For a value shaped like "<date> <time>", index 0 is the date part.
            return createTime.split(" ")[0];
        } else {
            // Index 1 is the text between the first and second space, i.e. the time part when the
            // value holds a single space.
            return createTime.split(" ")[1];
        }

    }
    /**
     * Raw group number; getUserType and the isBaby, isTeenager and isInfant checks all derive from
     * it.
     */
    public int getUserAgeGroup() {
        return userAgeGroup;
    }
    public int getOverThreeMonths() {
        return overThreeMonths;
    }
    public void setOverThreeMonths(int overThreeMonths) {
        this.overThreeMonths = overThreeMonths;
    }
    public void setUserAgeGroup(int userAgeGroup) {
        this.userAgeGroup = userAgeGroup;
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
    // 与默认用户的关系 [默认用户为-空]
    public String getRelationship() {
        return relationship;
    }
    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }
    //头像地址
    public String getAvatar() {
        return avatar;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * When StringUtils.isEmpty reports the stored birthday empty, a fixed fallback date string is
     * returned instead; the field itself is left unchanged.
     */
    public String getBirthday() {
        if (StringUtils.isEmpty(birthday)) {
            return "2000-01-01";
        } else {
            return birthday;
        }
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

    public double getHeight() {
        return height;
    }

    public String getCurrent() {
        return current;
    }

    /**
     * Compares case-sensitively with "Y" by calling equals on the stored value, so current must
     * not be null here, unlike def in isDefault; the field starts as "N".
     */
    public boolean isCurrent() {
        return getCurrent().equals("Y");

    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setHeight(double height) {//	身高
        this.height = height;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {//	手机号码
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {//	昵称
        this.nickName = nickName;
    }

    /**
     * Same test as isBoy, but it reads the field directly instead of through getSex, which returns
     * the same value.
     */
    public boolean isMan() {// 	性别 BOY：男 GIRL：女
        return sex.equals("BOY");
    }

    public String getSex() {
        return sex;
    }

    public boolean isBoy() {
        return getSex().equals("BOY");
    }
    /**
     * A value other than exactly "BOY" or "GIRL" makes isBoy and isGirl both false.
     */
    public boolean isGirl() {
        return getSex().equals("GIRL");
    }
    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {//	用户名
        this.userName = userName;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {//	体重
        this.weight = weight;
    }

    public String getDef() {
        return def;
    }

    public void setDef(String def) {
        this.def = def;
    }//	是默认用户

    /**
     * def has no initializer, hence the null guard; after it only the exact string "Y" gives true.
     */
    public boolean isDefault() {
        if (getDef() == null) {
            return false;
        }
        return getDef().equals("Y");
    }

    /**
     * True when the avatar text contains boy.png or girl.png anywhere, or is exactly empty. A path
     * ending in boy.png gives true, and any other custom image path gives false. Relies on a
     * non-null avatar, which the "" default provides.
     */
    public boolean isDefaultHeader() {

        return getAvatar().contains("boy.png") || getAvatar().contains("girl.png") || getAvatar().equals("");

    }

    /**
     * Ignores the stored userType. Groups 0, 1 and 2 (and negatives) give 2, and group 3 or above
     * gives 1. E.g. userAgeGroup 1 → 1 <= 2 → 2; userAgeGroup 3 → 1.
     */
    public int getUserType() {
        if (userAgeGroup <= 2) {
            return 2;//青少年
        }
        return 1;//成人
    }

    /**
     * Covers both group 1 and group 2, so a user for whom isTeenager is true is also counted here.
     */
    public boolean isBaby() {
        return getUserAgeGroup() == 1 || getUserAgeGroup() == 2;
    }

    public boolean isTeenager() {//青少年
        return getUserAgeGroup() == 2;
    }

    public boolean isInfant() {//婴儿
        return getUserAgeGroup() == 1;
    }

    /**
     * True only for group 1, the same test as isInfant.
     */
    public boolean isHasCircumference() {//是否有围度
        return isInfant();
    }


    //用户序号
    public int getUserNo() {
        return userNo;
    }

    public void setUserNo(int userNo) {
        this.userNo = userNo;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getLoginDevice() {
        return loginDevice;
    }

    public void setLoginDevice(String loginDevice) {
        this.loginDevice = loginDevice;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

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

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public double getLastWeight() {
        return lastWeight;
    }

    public void setLastWeight(double lastWeight) {
        this.lastWeight = lastWeight;
    }

    /**
     * Lists every instance field (not serialVersionUID) in declaration order. Values are printed
     * as stored, with null shown as "null"; only token is masked.
     */
    @Override
    public String toString() {
        return "UserInfoEntity{" +
                "id='" + id + '\'' +
                ", lastLoginTime='" + lastLoginTime + '\'' +
                ", loginDevice='" + loginDevice + '\'' +
                ", loginType=" + loginType +
                ", openId='" + openId + '\'' +
                ", token='" + (token == null || token.isEmpty() ? "" : "***") + '\'' +
                ", lastWeight=" + lastWeight +
                ", avatar='" + avatar + '\'' +
                ", birthday='" + birthday + '\'' +
                ", email='" + email + '\'' +
                ", height=" + height +
                ", mobile='" + mobile + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sex='" + sex + '\'' +
                ", userName='" + userName + '\'' +
                ", weight=" + weight +
                ", current='" + current + '\'' +
                ", userType=" + userType +
                ", def='" + def + '\'' +
                ", userNo=" + userNo +
                ", relationship='" + relationship + '\'' +
                ", currentWeight=" + currentWeight +
                ", targetWeight=" + targetWeight +
                ", bmi='" + bmi + '\'' +
                ", userAgeGroup=" + userAgeGroup +
                ", createTime='" + createTime + '\'' +
                ", memberId='" + memberId + '\'' +
                ", createBy='" + createBy + '\'' +
                ", initialCircumference=" + initialCircumference +
                ", circumference=" + circumference +
                ", initialHeight=" + initialHeight +
                ", initialWeight=" + initialWeight +
                ", isSelect=" + isSelect +
                ", occupation='" + occupation + '\'' +
                ", intention='" + intention + '\'' +
                ", activitylevel='" + activitylevel + '\'' +
                ", sbp=" + sbp +
                ", dp=" + dp +
                ", smoke=" + smoke +
                ", trtbp=" + trtbp +
                ", diab=" + diab +
                ", overThreeMonths=" + overThreeMonths +
                ", isSkip=" + isSkip +
                ", birthWeight=" + birthWeight +
                ", offlineDataCount=" + offlineDataCount +
                ", selfIntroduction='" + selfIntroduction + '\'' +
                ", familyUserNo=" + familyUserNo +
                ", innerPushSign='" + innerPushSign + '\'' +
                '}';
    }

    /**
     * Returns the primitive field directly, so an instance where it was never set gives false.
     */
    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns the raw flag string, which may be null if set so, whereas isInnerPushSign reduces it
     * to a boolean.
     */
    public String getInnerPushSign() {
        return innerPushSign;
    }
}
