/* Backend stand-in (stubs/server): the account's security endpoints: password reset by code,
   first/changed password, phone and e-mail (verify the old one, bind or change to a new one),
   WeChat/QQ links, the merge of two accounts and the deletion of the account. Codes are checked and
   consumed through Store.useCode. */
package stubserver;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

final class AccountApi {
    private AccountApi() {
    }

    /** How long a checked code allows the next step (reset the password, change the phone/e-mail). */
    static final long GRANT_MILLIS = 10 * 60_000;
    /** Per server: "reset:<member id>" / "verified:<member id>" -> valid until (millis). */
    private static final Map<Store, Map<String, Long>> GRANTS = new WeakHashMap<>();

    private static void grant(Store store, String key) {
        synchronized (GRANTS) {
            GRANTS.computeIfAbsent(store, s -> new HashMap<>()).put(key, store.now() + GRANT_MILLIS);
        }
    }

    /** Uses up a grant; false when there is none or it ran out. */
    private static boolean takeGrant(Store store, String key) {
        synchronized (GRANTS) {
            Long until = GRANTS.computeIfAbsent(store, s -> new HashMap<>()).remove(key);
            return until != null && until >= store.now();
        }
    }

    /** checkSmsCode.v3150 (public): mobileOrEmail, smsCode; answers the member id and allows updatePassword.v3150 for it. */
    static Object checkSmsCode(Request req) throws ApiException {
        String target = req.required("mobileOrEmail");
        Member m = req.store.memberByAccount(target);
        if (m == null) throw new ApiException("11001", "account not registered");
        req.store.useCode(target, req.required("smsCode"));
        grant(req.store, "reset:" + m.id);
        return m.id;
    }

    /** updatePassword.v3150 (public): id (from checkSmsCode.v3150), password. */
    static Object resetPassword(Request req) throws ApiException {
        String id = req.required("id");
        String password = req.required("password");
        Member m = req.store.members.get(id);
        if (m == null || !takeGrant(req.store, "reset:" + id)) {
            throw new ApiException("00003", "please verify the code again");
        }
        setPassword(req.store, m, password);
        return null;
    }

    /** addPassword.v320: password; for a member that has none yet. */
    static Object addPassword(Request req) throws ApiException {
        Member m = req.member();
        if (m.password != null) throw new ApiException("1", "a password is already set, please change it instead");
        setPassword(req.store, m, req.required("password"));
        return req.store.loginEntity(m, req.token());
    }

    /** updatePassword.v320: password (new), oldPassword. */
    static Object changePassword(Request req) throws ApiException {
        Member m = req.member();
        String password = req.required("password");
        if (m.password == null || !m.password.equals(req.param("oldPassword", ""))) {
            throw new ApiException("00002", "wrong password");
        }
        setPassword(req.store, m, password);
        return req.store.loginEntity(m, req.token());
    }

    private static void setPassword(Store store, Member m, String password) {
        m.password = password;
        m.hasPassword = true;
        store.log.info("member " + m.id + " password set");
    }

    /** checkMobileOrEamil.v320: the member's current phone or e-mail and its code; allows updateMobileOrEamil.v320. */
    static Object checkMobileOrEamil(Request req) throws ApiException {
        Member m = req.member();
        String target = req.required("mobileOrEmail");
        if (!target.equals(m.mobile) && !target.equalsIgnoreCase(m.email)) {
            throw new ApiException("11003", "this is not the phone number or e-mail of the account");
        }
        req.store.useCode(target, req.required("smsCode"));
        grant(req.store, "verified:" + m.id);
        return null;
    }

    /** addMobileOrEamil.v321: a new phone or e-mail and its code. */
    static Object addMobileOrEamil(Request req) throws ApiException {
        Member m = req.member();
        String target = req.required("mobileOrEmail");
        checkFree(req.store, m, target);
        req.store.useCode(target, req.required("smsCode"));
        setMobileOrEmail(req.store, m, target);
        return null;
    }

    /** updateMobileOrEamil.v320: new phone or e-mail, its code, pwd (may be empty); after checkMobileOrEamil.v320. */
    static Object updateMobileOrEamil(Request req) throws ApiException {
        Member m = req.member();
        String target = req.required("mobileOrEmail");
        String pwd = req.param("pwd", "");
        if (!pwd.isEmpty() && !pwd.equals(m.password)) throw new ApiException("00002", "wrong password");
        checkFree(req.store, m, target);
        req.store.useCode(target, req.required("smsCode"));
        if (!takeGrant(req.store, "verified:" + m.id)) {
            throw new ApiException("11003", "please verify the current phone number or e-mail first");
        }
        setMobileOrEmail(req.store, m, target);
        return null;
    }

    /** 00012 bad format; 20001/20003 when another member has it. */
    private static void checkFree(Store store, Member m, String target) throws ApiException {
        boolean email = Store.isEmail(target);
        if (!email && !Store.isPhone(target)) throw new ApiException("00012", "invalid phone number or e-mail address");
        Member owner = store.memberByAccount(target);
        if (owner != null && owner != m) {
            throw email ? new ApiException("20003", "this e-mail is already registered")
                    : new ApiException("20001", "this phone number is already registered");
        }
    }

    private static void setMobileOrEmail(Store store, Member m, String target) {
        FamilyUser main = store.mainUser(m);
        String old;
        if (Store.isEmail(target)) {
            old = m.email;
            m.email = target;
            if (main != null) main.email = target;
        } else {
            old = m.mobile;
            m.mobile = target;
            if (main != null) main.mobile = target;
        }
        if (m.account.isEmpty() || m.account.equalsIgnoreCase(old)) m.account = target;
        m.bindPhone = 1;
        m.hasBindMobileOrEmail = true;
        store.log.info("member " + m.id + " now reached at " + target + (old.isEmpty() ? "" : " (was " + old + ")"));
    }

    /** getBindTposType.v320: which platforms are linked. */
    static Object getBindTposType(Request req) throws ApiException {
        Member m = req.member();
        Map<String, Boolean> data = new HashMap<>();
        data.put("wx", m.social.containsKey("WX"));
        data.put("qq", m.social.containsKey("QQ"));
        data.put("iphone", m.social.containsKey("APPLE"));
        return data;
    }

    /**
     * userBindTPOS.v320: loginType (WX/QQ), openId, avatar, nickName, loginDevice. When the open id
     * is another member's: 20009 with that member (no token) if it could be merged in (it has no phone
     * or e-mail of its own), else 20010. 20013 when the member already has another id of that platform.
     */
    static Object userBindTPOS(Request req) throws ApiException {
        Member m = req.member();
        String type = platform(req.required("loginType"));
        String openId = req.required("openId");
        Member owner = req.store.memberBySocial(type, openId);
        if (owner == m) return null;
        if (owner != null) {
            if (owner.hasBindMobileOrEmail) throw new ApiException("20010", "this account is linked to another account");
            throw new ApiException("20009", "this account belongs to another account, merge them?", req.store.loginEntity(owner, ""));
        }
        if (m.social.containsKey(type)) throw new ApiException("20013", "another " + type + " account is already linked");
        m.social.put(type, openId);
        req.store.log.info("member " + m.id + " linked " + type + " " + openId + " (" + req.param("nickName", "") + ")");
        return null;
    }

    /** userUnbindTpos.v320: loginType. */
    static Object userUnbindTpos(Request req) throws ApiException {
        Member m = req.member();
        String type = platform(req.required("loginType"));
        if (m.social.remove(type) == null) throw new ApiException("11005", "no " + type + " account is linked");
        req.store.log.info("member " + m.id + " unlinked " + type);
        return null;
    }

    private static String platform(String loginType) throws ApiException {
        String type = loginType.trim().toUpperCase(Locale.ROOT);
        if (!type.equals("WX") && !type.equals("QQ")) throw ApiException.bad("loginType", loginType);
        return type;
    }

    /**
     * setAccountDataMerge.v3150: reserveAccountId, abandonAccountId; the caller is one of them. The
     * abandoned member's family users move over (its main user as an ordinary one), its phone, e-mail,
     * password and links fill what the kept one lacks, then it is deleted. Answers the kept member
     * with a new token.
     */
    static Object setAccountDataMerge(Request req) throws ApiException {
        Member me = req.member();
        Store store = req.store;
        Member keep = store.members.get(req.required("reserveAccountId"));
        Member drop = store.members.get(req.required("abandonAccountId"));
        if (keep == null || drop == null) throw new ApiException("11006", "account not found");
        if (keep == drop) throw new ApiException("11004", "an account can't be merged with itself");
        if (me != keep && me != drop) throw new ApiException("11003", "no permission");
        for (FamilyUser u : store.usersOf(drop.id)) {
            u.memberId = keep.id;
            u.def = u.current = "N";
            u.userNo = u.familyUserNo = store.usersOf(keep.id).size();
        }
        if (keep.mobile.isEmpty()) keep.mobile = drop.mobile;
        if (keep.email.isEmpty()) keep.email = drop.email;
        if (keep.account.isEmpty()) keep.account = drop.account;
        if (keep.password == null && drop.password != null) {
            keep.password = drop.password;
            keep.hasPassword = true;
        }
        for (Map.Entry<String, String> e : drop.social.entrySet()) keep.social.putIfAbsent(e.getKey(), e.getValue());
        if (!keep.mobile.isEmpty() || !keep.email.isEmpty()) {
            keep.bindPhone = 1;
            keep.hasBindMobileOrEmail = true;
        }
        store.members.remove(drop.id);
        store.dropTokens(drop);
        store.log.info("member " + drop.id + " merged into member " + keep.id);
        return store.login(keep, req.param("loginDevice", ""));
    }

    /** delete.v320: the member, its family users and its sessions are gone. */
    static Object deleteMember(Request req) throws ApiException {
        Member m = req.member();
        Store store = req.store;
        store.users.values().removeIf(u -> u.memberId.equals(m.id));
        store.members.remove(m.id);
        store.dropTokens(m);
        store.log.info("member " + m.id + " deleted");
        return null;
    }
}
