/* Backend stand-in (stubs/server): the in-memory state and its rules.
   All handlers run under this object's lock (Router), so plain collections are enough. Fields
   marked "setting" may be changed by a test. */
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Store {
    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter DATE_MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /** A verification code "sent" to a phone or e-mail address. */
    static final class SmsCode {
        String code, type;
        long sentAt, expiresAt;
    }

    final Log log;
    final SecureRandom random = new SecureRandom();

    public final Map<String, Member> members = new LinkedHashMap<>();
    public final Map<String, FamilyUser> users = new LinkedHashMap<>();
    /** measurement records by id (RecordApi). */
    public final Map<String, Record> records = new LinkedHashMap<>();
    /** token -> member id; a member may hold several tokens. */
    final Map<String, String> tokens = new HashMap<>();
    /** phone or e-mail (lower case) -> the last code sent there. */
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    /** captcha token -> captcha. */
    final Map<String, Captcha> captchas = new LinkedHashMap<>();
    /** OSS stand-in: STS access key id -> the credentials handed out (OssApi). */
    final Map<String, OssApi.StsKey> stsKeys = new HashMap<>();
    /** OSS stand-in: object path (e.g. header/1700000000000.jpg) -> the uploaded object. */
    public final Map<String, OssApi.StoredObject> objects = new LinkedHashMap<>();
    /** Weight plans by user id (made by the web pages; a test may put one): plan/info answers them. */
    public final Map<String, JsonObject> plans = new HashMap<>();
    /** The meal library's dishes by id (DiaryApi; seeded, a member's own ones carry its id). */
    public final Map<String, DiaryApi.Dish> dishes = DiaryApi.seedDishes();
    /** The dish ids each member collected, by member id (DiaryApi). */
    public final Map<String, java.util.Set<String>> dishCollections = new HashMap<>();
    /** What the users ate (the diet diary), oldest first (DiaryApi). */
    public final List<DiaryApi.Intake> intakes = new ArrayList<>();
    /** Push switches by member id: the models switched on (MessageApi). */
    public final Map<String, java.util.Set<String>> pushSwitches = new HashMap<>();
    /** The members' messages, oldest first (MessageApi). */
    public final List<MessageApi.Message> messages = new ArrayList<>();
    /** Bound devices by member id, oldest first: the BlueDevice JSON of each binding (DeviceApi). */
    public final Map<String, List<JsonObject>> devices = new HashMap<>();
    /** Feedback threads, oldest first (FeedbackApi). */
    public final List<FeedbackApi.Thread> feedback = new ArrayList<>();
    /** The stand-in for Huawei's cloud: the phone's Huawei ID and the app's grants (HuaweiCloud). */
    public final HuaweiCloud.Account huawei = new HuaweiCloud.Account();
    /** Daily health data by member id and day (yyyy-MM-dd) (HealthDataApi). */
    public final Map<String, Map<String, HealthDataApi.Day>> healthDays = new HashMap<>();
    /** Blood-pressure readings by id (BloodApi). */
    public final Map<String, BloodApi.Reading> pressures = new LinkedHashMap<>();
    /** Jump-rope sessions by id (RopeApi). */
    public final Map<String, RopeApi.Session> ropeSkips = new LinkedHashMap<>();
    /** Drinks, target, cups and reminder plan by member id (DrinkApi). */
    public final Map<String, DrinkApi.Water> water = new HashMap<>();
    /** The members' recipes by id, oldest first (CookbookApi). */
    public final Map<String, CookbookApi.Recipe> cookbooks = new LinkedHashMap<>();
    /** The members' kitchen-scale weighings, oldest first (NutritionApi). */
    public final List<NutritionApi.Weighing> weighings = new ArrayList<>();
    private long nextId = 10001;

    // ---- settings ----
    /** When set, every call answers code 5000 with this text (the app's maintenance popup). */
    public volatile String maintenance;
    /** Newest app version reported by the version check; null = echo the client's version (no update). */
    public String newestVersion;
    public boolean newestVersionMust;
    public boolean newestVersionBeta;
    public String newestVersionContent = "";
    public String newestVersionUrl = "";
    public long smsValidMillis = 10 * 60_000;
    public long smsResendMillis = 60_000;
    public long captchaValidMillis = 5 * 60_000;
    /** When true the captcha's x must be within captchaTolerance of the puzzle position. */
    public boolean strictCaptcha;
    public double captchaTolerance = 8;
    /** STS credentials for OSS uploads stay valid this long. */
    public long stsValidMillis = 60 * 60_000;
    /** The beta build offered to members flagged for inner tests (innerPushSign); null = the newest version. */
    public String betaVersion;

    Store(Log log) {
        this.log = log;
    }

    // ---- time and ids ----

    public long now() {
        return System.currentTimeMillis();
    }

    public String nowText(DateTimeFormatter format) {
        return LocalDateTime.now().format(format);
    }

    public String nextId() {
        return String.valueOf(nextId++);
    }

    // ---- tokens ----

    public String issueToken(Member m) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), m.id);
        return sb.toString();
    }

    public Member memberForToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : members.get(id);
    }

    public void dropTokens(Member m) {
        tokens.values().removeIf(id -> id.equals(m.id));
    }

    // ---- members and users ----

    public static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    public static boolean isEmail(String s) {
        return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** The app's login type numbers: 1 QQ, 2 WeChat, 3 phone, 5 e-mail, 6 Google; -1 unknown. */
    public static int loginTypeOf(String name) {
        switch (name == null ? "" : name.trim().toUpperCase(Locale.ROOT)) {
            case "QQ": return 1;
            case "WX": case "WEIXIN": case "WECHAT": return 2;
            case "PHONE": case "SMS": return 3;
            case "EMAIL": return 5;
            case "GOOGLE": return 6;
            default: return -1;
        }
    }

    /** The member whose phone or e-mail is the given one, or null. */
    public Member memberByAccount(String mobileOrEmail) {
        if (mobileOrEmail == null || mobileOrEmail.trim().isEmpty()) return null;
        String a = mobileOrEmail.trim();
        for (Member m : members.values()) {
            if (a.equals(m.mobile) || a.equalsIgnoreCase(m.email) || a.equals(m.account)) return m;
        }
        return null;
    }

    public Member memberBySocial(String loginType, String openId) {
        String type = loginType.trim().toUpperCase(Locale.ROOT);
        for (Member m : members.values()) if (openId.equals(m.social.get(type))) return m;
        return null;
    }

    /** A new member with its main user (default and current, adult, empty profile). mobileOrEmail may be null. */
    public Member createMember(String mobileOrEmail) {
        Member m = new Member();
        m.id = nextId();
        m.createTime = nowText(DATE_TIME);
        if (isEmail(mobileOrEmail)) {
            m.email = mobileOrEmail.trim();
            m.loginType = 5;
        } else if (mobileOrEmail != null) {
            m.mobile = mobileOrEmail.trim();
            m.loginType = 3;
        }
        if (mobileOrEmail != null) {
            m.account = mobileOrEmail.trim();
            m.bindPhone = 1;
            m.hasBindMobileOrEmail = true;
        }
        members.put(m.id, m);
        FamilyUser u = addUser(m);
        u.def = "Y";
        u.current = "Y";
        m.mainUserId = u.id;
        log.info("new member " + m.id + " (" + (mobileOrEmail == null ? "no phone/e-mail" : mobileOrEmail) + "), main user " + u.id);
        return m;
    }

    /** A new family user of m, numbered after the existing ones. */
    public FamilyUser addUser(Member m) {
        FamilyUser u = new FamilyUser();
        u.id = nextId();
        u.memberId = m.id;
        u.createBy = m.id;
        u.createTime = nowText(DATE_TIME);
        u.mobile = m.mobile;
        u.email = m.email;
        u.userNo = u.familyUserNo = usersOf(m.id).size() + 1;
        users.put(u.id, u);
        return u;
    }

    public List<FamilyUser> usersOf(String memberId) {
        List<FamilyUser> list = new ArrayList<>();
        for (FamilyUser u : users.values()) if (u.memberId.equals(memberId)) list.add(u);
        return list;
    }

    public FamilyUser mainUser(Member m) {
        return users.get(m.mainUserId);
    }

    /** The member as the app's LoginEntity, with the given token and its main user. */
    public JsonObject loginEntity(Member m, String token) {
        JsonObject o = Router.GSON.toJsonTree(m).getAsJsonObject();
        o.addProperty("token", token == null ? "" : token);
        o.addProperty("password", "");
        FamilyUser main = mainUser(m);
        if (main != null) o.add("user", Router.GSON.toJsonTree(main));
        return o;
    }

    /** A successful login: record time and device, issue a fresh token, answer the LoginEntity. */
    public JsonObject login(Member m, String loginDevice) {
        m.userLastLoginTime = nowText(DATE_MINUTE);
        if (loginDevice != null && !loginDevice.isEmpty()) m.loginDevice = loginDevice;
        FamilyUser main = mainUser(m);
        if (main != null) {
            main.lastLoginTime = m.userLastLoginTime;
            main.loginDevice = m.loginDevice;
        }
        return loginEntity(m, issueToken(m));
    }

    // ---- verification codes ----

    /** "Sends" a 6-digit code: it goes to the log only. 00012 bad target, 00020 re-sent too soon. */
    public void sendCode(String target, String type) throws ApiException {
        if (!isPhone(target) && !isEmail(target)) throw new ApiException("00012", "invalid phone number or e-mail address");
        String key = target.trim().toLowerCase(Locale.ROOT);
        SmsCode last = smsCodes.get(key);
        long now = now();
        if (last != null && now - last.sentAt < smsResendMillis) throw new ApiException("00020", "code requested too often, please wait");
        SmsCode c = new SmsCode();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.type = type;
        c.sentAt = now;
        c.expiresAt = now + smsValidMillis;
        smsCodes.put(key, c);
        log.info("SMS/e-mail code for " + target.trim() + " (" + type + "): " + c.code);
    }

    /** Checks a code sent to target (00003 wrong or expired); a used code is gone. */
    public void useCode(String target, String code) throws ApiException {
        String key = target == null ? "" : target.trim().toLowerCase(Locale.ROOT);
        SmsCode c = smsCodes.get(key);
        if (c == null || c.expiresAt < now() || code == null || !c.code.equals(code.trim())) {
            throw new ApiException("00003", "wrong or expired verification code");
        }
        c.code = "used";
        c.expiresAt = 0;
    }

    // ---- captchas ----

    public Captcha newCaptcha(String clientUid) {
        for (Iterator<Captcha> it = captchas.values().iterator(); it.hasNext(); ) {
            if (it.next().createdAt + captchaValidMillis < now()) it.remove();
        }
        Captcha c = Captcha.create(random, clientUid, now());
        captchas.put(c.token, c);
        log.info("captcha " + c.token + " for client " + clientUid + ": puzzle at x=" + c.x);
        return c;
    }

    public Captcha captcha(String token) {
        Captcha c = token == null ? null : captchas.get(token);
        return c == null || c.createdAt + captchaValidMillis < now() ? null : c;
    }
}
