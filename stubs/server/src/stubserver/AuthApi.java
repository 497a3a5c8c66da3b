/* Backend stand-in (stubs/server): captcha, verification codes and the logins that hand out a
   token. Public endpoints: they never answer 11002. */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;

/**
 * Each static method serves one endpoint: it reads parameters from the Request, checks them
 * against the shared Store, and either returns the reply data or throws ApiException with a code.
 * The captcha calls must come in order: getCaptcha stores a new captcha, checkCaptcha decrypts the
 * answer with that captcha's key and marks it verified, and sendSmsCode accepts only a verified,
 * unused captcha whose key turns captchaVerification into text starting with its token and "---",
 * then marks it used. The login methods find a Member (some create one), set loginType (5 e-mail,
 * 3 phone, or the social type) and pass it to Store.login.
 */
final class AuthApi {
    private AuthApi() {
    }

    /** getCaptcha.v3145: captchaType=blockPuzzle, clientUid. */
    static Object getCaptcha(Request req) throws ApiException {
        String type = req.param("captchaType", "");
        if (!type.equals("blockPuzzle")) throw ApiException.bad("captchaType", type);
        Captcha c = req.store.newCaptcha(req.param("clientUid", ""));
        JsonObject data = new JsonObject();
        data.addProperty("token", c.token);
        data.addProperty("secretKey", c.secretKey);
        data.addProperty("originalImageBase64", c.originalImageBase64);
        data.addProperty("jigsawImageBase64", c.jigsawImageBase64);
        return data;
    }

    /** checkCaptcha.v3145: captchaToken, captchaType, pointJson = AES({"x":..,"y":5}), clientUid. One try per captcha. */
    static Object checkCaptcha(Request req) throws ApiException {
        Store store = req.store;
        Captcha c = store.captcha(req.param("captchaToken"));
        if (c == null || c.verified) throw new ApiException("6110", "captcha expired, please refresh");
        String client = req.param("clientUid", "");
        if (!c.clientUid.isEmpty() && !client.isEmpty() && !c.clientUid.equals(client)) {
            throw new ApiException("6110", "captcha belongs to another client, please refresh");
        }
        String point = c.decrypt(req.param("pointJson"));
        double x;
        try {
            x = JsonParser.parseString(point).getAsJsonObject().get("x").getAsDouble();
        } catch (RuntimeException e) {
            store.captchas.remove(c.token);
            throw new ApiException("6111", "captcha check failed");
        }
        if (store.strictCaptcha && Math.abs(x - c.x) > store.captchaTolerance) {
            store.captchas.remove(c.token);
            throw new ApiException("6111", "captcha check failed");
        }
        c.verified = true;
        store.log.info("captcha " + c.token + " passed (x=" + x + ", puzzle at " + c.x + ")");
        JsonObject data = new JsonObject();
        data.addProperty("token", c.token);
        data.addProperty("result", true);
        return data;
    }

    /** sendSmsCode.v3145: mobileOrEmail, type, captchaVerification = AES(token + "---" + pointJson). */
    static Object sendSmsCode(Request req) throws ApiException {
        Store store = req.store;
        String target = req.required("mobileOrEmail");
        if (!Store.isPhone(target) && !Store.isEmail(target)) throw new ApiException("00012", "invalid phone number or e-mail address");
        String verification = req.param("captchaVerification", "");
        Captcha passed = null;
        for (Captcha c : store.captchas.values()) {
            if (!c.verified || c.used || store.captcha(c.token) == null) continue;
            String text = c.decrypt(verification);
            if (text != null && text.startsWith(c.token + "---")) {
                passed = c;
                break;
            }
        }
        if (passed == null) throw new ApiException("00005", "please complete the captcha first");
        store.sendCode(target, req.param("type", ""));
        passed.used = true;
        return null;
    }

    /** login.v320: account, password (as the app transforms it), loginDevice. */
    static Object login(Request req) throws ApiException {
        String account = req.required("account");
        String password = req.required("password");
        Member m = req.store.memberByAccount(account);
        if (m == null) throw new ApiException("11001", "account not registered");
        if (m.password == null) throw new ApiException("00002", "no password set, please log in with a verification code");
        if (!m.password.equals(password)) throw new ApiException("00002", "wrong password");
        m.loginType = Store.isEmail(account) ? 5 : 3;
        return req.store.login(m, req.param("loginDevice", ""));
    }

    /** loginBySmsCode.v320: mobileOrEmail, smsCode, loginDevice. An unknown phone/e-mail registers a new member. */
    static Object loginBySmsCode(Request req) throws ApiException {
        String target = req.required("mobileOrEmail");
        req.store.useCode(target, req.required("smsCode"));
        Member m = req.store.memberByAccount(target);
        if (m == null) m = req.store.createMember(target);
        m.loginType = Store.isEmail(target) ? 5 : 3;
        return req.store.login(m, req.param("loginDevice", ""));
    }

    /** loginTPOS.v320: openId, avatar, nickName, loginType (GOOGLE...), setting, loginDevice, countriesAndRegions. */
    static Object loginTPOS(Request req) throws ApiException {
        String openId = req.required("openId");
        String typeName = req.required("loginType").toUpperCase(Locale.ROOT);
        int type = Store.loginTypeOf(typeName);
        if (type < 0) throw ApiException.bad("loginType", typeName);
        Member m = req.store.memberBySocial(typeName, openId);
        if (m == null) {
            m = req.store.createMember(null);
            m.social.put(typeName, openId);
            m.nickName = req.param("nickName", "");
            m.avatar = req.param("avatar", "");
            m.countriesAndRegions = req.param("countriesAndRegions", "");
            FamilyUser main = req.store.mainUser(m);
            main.nickName = m.nickName;
            main.avatar = m.avatar;
            main.openId = openId;
            main.loginType = type;
        }
        m.loginType = type;
        return req.store.login(m, req.param("loginDevice", ""));
    }

    /** oneKeylogin.v330: loginDevice, identityToken (the carrier's token; here: the phone number). */
    static Object oneKeylogin(Request req) throws ApiException {
        String phone = req.required("identityToken");
        if (!Store.isPhone(phone)) throw new ApiException("1", "one-key login failed, please log in with a verification code");
        Member m = req.store.memberByAccount(phone);
        if (m == null) m = req.store.createMember(phone);
        m.loginType = 3;
        return req.store.login(m, req.param("loginDevice", ""));
    }
}
