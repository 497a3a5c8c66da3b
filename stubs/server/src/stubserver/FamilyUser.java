/* Backend stand-in (stubs/server): a family user under a member. The non-transient fields are the
   keys of the app's UserInfoEntity. */
package stubserver;

public final class FamilyUser {
    public String id = "";
    public String memberId = "";
    public String nickName = "";
    public String avatar = "";
    public String sex = "GIRL";
    public String birthday = "";
    public double height;
    /** Target weight as the app names it. */
    public double weight;
    public double currentWeight;
    public double targetWeight;
    public double initialWeight;
    public double initialHeight;
    public double lastWeight;
    public String bmi = "0";
    public double circumference;
    public double initialCircumference;
    /** 1 infant, 2 teen, 3 adult. */
    public int userAgeGroup = 3;
    public int userType = 1;
    public String def = "N";
    public String current = "N";
    public int userNo = 1;
    public int familyUserNo = 1;
    public String relationship = "";
    public String createTime = "";
    public String createBy = "";
    public String lastLoginTime = "";
    public String loginDevice = "";
    public int loginType;
    public String openId = "";
    public String email = "";
    public String mobile = "";
    public String userName = "";
    public String occupation = "";
    public String intention = "";
    public String activitylevel = "";
    public int sbp, dp, smoke, trtbp, diab;
    public int overThreeMonths = 1;
    public int isSkip;
    public int birthWeight;
    public int offlineDataCount;
    public String selfIntroduction = "";
    public String innerPushSign = "N";
}
