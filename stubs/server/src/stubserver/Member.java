/* Backend stand-in (stubs/server): a member (the login account). The non-transient fields are the
   keys of the app's LoginEntity; Store.loginEntity adds token, password ("") and user. */
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Member {
    public String id = "";
    public String account = "";
    public String mobile = "";
    public String email = "";
    public boolean hasPassword;
    public boolean hasBindMobileOrEmail;
    public int bindPhone;
    /** 1 QQ, 2 WeChat, 3 phone, 5 e-mail, 6 Google (see Store.loginTypeOf). */
    public int loginType;
    public String nickName = "";
    public String avatar = "";
    public String sex = "";
    public String birthday = "";
    public String selfIntroduction = "";
    public String countriesAndRegions = "";
    public double height;
    public double weight;
    public String currentWeight = "0";
    public String targetWeight = "";
    public double initialWeight;
    public String userLastLoginTime = "";
    public String loginDevice = "";
    public String createTime = "";
    public String memberName = "";
    public String alias = "";
    public String delFlag = "0";
    public String userType = "";
    public String activitylevel = "";
    public String occupation = "";
    public int userAgeGroup = 3;
    public int sbp, dp, diab, smoke, trtbp, overThreeMonths;

    /** The password as the app sends it (already transformed on the client); null when none. */
    public transient String password;
    /** Third-party bindings: login type name (GOOGLE, WX, QQ...) to open id. */
    public transient Map<String, String> social = new LinkedHashMap<>();
    /** The id of the member's main family user. */
    public transient String mainUserId;
}
