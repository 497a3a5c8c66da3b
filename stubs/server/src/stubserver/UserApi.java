/* Backend stand-in (stubs/server): the member's profile and its family users, the home user list
   and the default user. Token required. */
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class UserApi {
    private UserApi() {
    }

    /** getUser.v320: the member as LoginEntity, with the caller's token. */
    static Object getUser(Request req) throws ApiException {
        Member m = req.member();
        return req.store.loginEntity(m, req.token());
    }

    /** updateInfo.v320 (FieldMap): the member and its main user; only the keys sent change. */
    static Object updateInfo(Request req) throws ApiException {
        Member m = req.member();
        FamilyUser main = req.store.mainUser(m);
        Map<String, String> p = req.params();
        String sex = p.get("sex");
        if (sex != null) {
            m.sex = main.sex = checkSex(sex);
        }
        if (p.containsKey("birthday")) {
            String birthday = p.get("birthday").trim();
            if (!birthday.isEmpty()) ageOn(birthday, req.store);
            m.birthday = main.birthday = birthday;
            m.userAgeGroup = main.userAgeGroup = birthday.isEmpty() ? 3 : ageGroup(birthday, main.userType, req.store);
        }
        if (p.containsKey("nickName")) {
            String nick = p.get("nickName").trim();
            if (nick.isEmpty()) throw new ApiException("00005", "the nickname may not be empty");
            m.nickName = main.nickName = nick;
        }
        double height = positive(req, "height"), initial = positive(req, "initialWeight"), target = positive(req, "weight");
        if (height > 0) m.height = main.height = height;
        if (initial > 0) {
            m.initialWeight = main.initialWeight = initial;
            if (main.currentWeight == 0) main.currentWeight = initial;
        }
        if (target > 0) {
            m.weight = main.weight = target;
            if (initial > 0) {
                main.targetWeight = m.weight;
                m.targetWeight = String.valueOf(m.weight);
            }
        }
        if (p.containsKey("avatar")) m.avatar = main.avatar = p.get("avatar");
        if (p.containsKey("selfIntroduction")) m.selfIntroduction = main.selfIntroduction = p.get("selfIntroduction");
        if (p.containsKey("countriesAndRegions")) m.countriesAndRegions = p.get("countriesAndRegions");
        req.store.log.info("member " + m.id + " profile updated: " + m.nickName);
        return req.store.loginEntity(m, req.token());
    }

    /** selectUsers.v320: page (1-based), rows. Main user first, then in the order they were added. */
    static Object selectUsers(Request req) throws ApiException {
        Member m = req.member();
        int page = Math.max(1, req.intParam("page", 1));
        int rows = req.intParam("rows", 10);
        if (rows <= 0) throw ApiException.bad("rows", String.valueOf(rows));
        List<FamilyUser> all = new ArrayList<>();
        FamilyUser main = req.store.mainUser(m);
        if (main != null) all.add(main);
        for (FamilyUser u : req.store.usersOf(m.id)) if (u != main) all.add(u);
        List<FamilyUser> list = new ArrayList<>();
        for (int i = (page - 1) * rows; i < all.size() && i < page * rows; i++) {
            FamilyUser u = all.get(i);
            if (!u.birthday.isEmpty()) u.userAgeGroup = ageGroup(u.birthday, u.userType, req.store);
            list.add(u);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", all.size());
        data.add("list", Router.GSON.toJsonTree(list));
        return data;
    }

    /** addDefUser.v320: defId; that user becomes the member's only default user. */
    static Object addDefUser(Request req) throws ApiException {
        Member m = req.member();
        FamilyUser u = ownUser(req, m, req.required("defId"));
        for (FamilyUser other : req.store.usersOf(m.id)) other.def = "N";
        u.def = "Y";
        req.store.log.info("member " + m.id + " default user now " + u.id + " (" + u.nickName + ")");
        return null;
    }

    /**
     * addAndUpdateUser.v320 (FieldMap): id ("" adds), userType (2 = baby), sex, birthday, nickName,
     * height, currentWeight (the initial weight), weight (target), avatar, relationship. Answers {"id"}.
     */
    static Object addAndUpdateUser(Request req) throws ApiException {
        Member m = req.member();
        Store store = req.store;
        String id = req.param("id", "").trim();
        boolean add = id.isEmpty();
        String nick = req.required("nickName").trim();
        String sex = checkSex(req.required("sex"));
        String birthday = req.required("birthday").trim();
        ageOn(birthday, store);
        int userType = req.intParam("userType", 1);
        if (userType != 1 && userType != 2) throw ApiException.bad("userType", String.valueOf(userType));
        double height = req.has("height") ? positive(req, "height") : 0;
        double current = req.has("currentWeight") ? positive(req, "currentWeight") : 0;
        double target = req.has("weight") ? positive(req, "weight") : 0;
        FamilyUser u = add ? store.addUser(m) : ownUser(req, m, id);
        u.nickName = nick;
        u.sex = sex;
        u.birthday = birthday;
        u.userType = userType;
        u.userAgeGroup = ageGroup(birthday, userType, store);
        if (height > 0) u.height = height;
        if (current > 0) {
            // the screen shows and edits it as the initial weight; it is the current one until weighed
            u.initialWeight = current;
            if (add || u.currentWeight == 0) u.currentWeight = current;
        }
        if (target > 0) u.weight = u.targetWeight = target;
        if (req.has("avatar")) u.avatar = req.param("avatar", "");
        if (req.has("relationship")) u.relationship = req.param("relationship", "");
        store.log.info("member " + m.id + (add ? " added user " : " updated user ") + u.id + " (" + u.nickName
                + ", " + (u.userAgeGroup == 3 ? "adult" : u.userAgeGroup == 2 ? "teen" : "infant") + ")");
        JsonObject data = new JsonObject();
        data.addProperty("id", u.id);
        return data;
    }

    /** delUser.v320: id = comma-separated user ids. The main user can't go (00011); all or nothing. */
    static Object delUser(Request req) throws ApiException {
        Member m = req.member();
        Store store = req.store;
        Set<FamilyUser> gone = new LinkedHashSet<>();
        for (String id : req.required("id").split(",")) {
            if (id.trim().isEmpty()) continue;
            FamilyUser u = ownUser(req, m, id.trim());
            if (u.id.equals(m.mainUserId)) throw new ApiException("00011", "your own user can't be deleted");
            gone.add(u);
        }
        if (gone.isEmpty()) throw ApiException.missing("id");
        boolean defGone = false;
        for (FamilyUser u : gone) {
            defGone |= "Y".equals(u.def);
            store.users.remove(u.id);
            store.log.info("member " + m.id + " deleted user " + u.id + " (" + u.nickName + ")");
        }
        if (defGone) store.mainUser(m).def = "Y";
        return null;
    }

    // ---- rules ----

    /** The member's user with this id: 11006 when there is none, 11003 when it belongs to another member. */
    static FamilyUser ownUser(Request req, Member m, String id) throws ApiException {
        FamilyUser u = req.store.users.get(id);
        if (u == null) throw new ApiException("11006", "user not found");
        if (!u.memberId.equals(m.id)) throw new ApiException("11003", "no permission for this user");
        return u;
    }

    /** Age in whole years on the server's date; 00005 for a bad or future date. */
    static int ageOn(String birthday, Store store) throws ApiException {
        LocalDate born;
        try {
            born = LocalDate.parse(birthday, Store.DATE);
        } catch (DateTimeParseException e) {
            throw ApiException.bad("birthday", birthday);
        }
        LocalDate today = LocalDate.now();
        if (born.isAfter(today)) throw ApiException.bad("birthday", birthday);
        return Period.between(born, today).getYears();
    }

    /** 1 infant (under 3), 2 teen (under 18), 3 adult; a baby profile (userType 2) is never an adult. */
    static int ageGroup(String birthday, int userType, Store store) {
        int years;
        try {
            years = ageOn(birthday, store);
        } catch (ApiException e) {
            return userType == 2 ? 2 : 3;
        }
        int group = years < 3 ? 1 : years < 18 ? 2 : 3;
        return userType == 2 ? Math.min(group, 2) : group;
    }

    private static String checkSex(String sex) throws ApiException {
        String s = sex.trim();
        if (!s.equals("BOY") && !s.equals("GIRL")) throw ApiException.bad("sex", sex);
        return s;
    }

    /** A measure the app sends; 0 means not given (a profile without it), below 0 is 00005. */
    private static double positive(Request req, String name) throws ApiException {
        double v = req.doubleParam(name, 0);
        if (v < 0) throw ApiException.bad(name, req.param(name, ""));
        return v;
    }
}
