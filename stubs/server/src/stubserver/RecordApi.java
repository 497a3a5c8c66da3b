/* Backend stand-in (stubs/server): a user's measurement records: the latest record with its
   comparison to the one before, one record, the paged list, delete, the weight history, and the
   baby records (weight with height and head circumference). Token required; a user of another
   member answers 11003. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class RecordApi {
    private RecordApi() {
    }

    /** The user's records, newest first (ties: the later saved first). */
    static List<Record> recordsOf(Store store, String userId) {
        List<Record> list = new ArrayList<>();
        for (Record r : store.records.values()) if (r.userId.equals(userId)) list.add(0, r);
        list.sort(Comparator.comparing((Record r) -> r.createTime).reversed());
        return list;
    }

    /** Saves a record and makes the user's current values follow the newest record. */
    static Record save(Store store, FamilyUser u, Record r) {
        r.id = store.nextId();
        r.userId = u.id;
        r.createBy = u.memberId;
        if (r.height > 0) r.bmi = Math.round(r.weight / Math.pow(r.height / 100, 2) * 100) / 100.0;
        store.records.put(r.id, r);
        follow(store, u);
        return r;
    }

    /** The user's current weight, last weight, height and head size are those of its newest records. */
    static void follow(Store store, FamilyUser u) {
        List<Record> list = recordsOf(store, u.id);
        u.currentWeight = list.isEmpty() ? u.initialWeight : list.get(0).weight;
        u.lastWeight = list.size() > 1 ? list.get(1).weight : 0;
        for (Record r : list) {
            if (r.height > 0) {
                u.height = r.height;
                u.circumference = r.circumference;
                break;
            }
        }
        if (!list.isEmpty()) u.bmi = String.valueOf(list.get(0).bmi);
    }

    /** The record with the comparison to the user's record before it (SelectOneUserTest). */
    static JsonObject withComparison(Store store, Record r, FamilyUser u) {
        List<Record> list = recordsOf(store, r.userId);
        int i = list.indexOf(r);
        Record prev = i + 1 < list.size() ? list.get(i + 1) : null;
        JsonObject o = Router.GSON.toJsonTree(r).getAsJsonObject();
        o.addProperty("hasRecord", prev == null ? 1 : 0);
        o.addProperty("preWeight", prev == null ? 0 : prev.weight);
        o.addProperty("changeWeight", prev == null ? 0 : round2(prev.weight - r.weight));
        o.addProperty("beforLastTime", prev == null ? "" : prev.createTime);
        o.addProperty("compareDate", prev == null ? "" : prev.createTime);
        o.addProperty("difWeight", prev == null ? 0 : round2(r.weight - prev.weight));
        o.addProperty("difHeight", prev == null || prev.height == 0 || r.height == 0 ? 0 : round2(r.height - prev.height));
        o.addProperty("difCircumference", prev == null || prev.circumference == 0 || r.circumference == 0 ? 0 : round2(r.circumference - prev.circumference));
        o.addProperty("difBmi", prev == null || prev.bmi == 0 || r.bmi == 0 ? 0 : round2(r.bmi - prev.bmi));
        int age = 0;
        try {
            if (!u.birthday.isEmpty()) age = UserApi.ageOn(u.birthday, store);
        } catch (ApiException e) {
            age = 0;
        }
        o.addProperty("age", age);
        return o;
    }

    /** selectOneUserTest.v320: userId; the newest record, or no data when there is none. */
    static Object selectOneUserTest(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        List<Record> list = recordsOf(req.store, u.id);
        return list.isEmpty() ? null : withComparison(req.store, list.get(0), u);
    }

    /** selectAssignUserTest.v320: userId, id; 11005 when the user has no such record. */
    static Object selectAssignUserTest(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        Record r = req.store.records.get(req.required("id"));
        if (r == null || !r.userId.equals(u.id)) throw new ApiException("11005", "record not found");
        return withComparison(req.store, r, u);
    }

    /** selectUserRecords.v320: userId, startTime, endTime (yyyy-MM-dd, inclusive, empty = open), page (1-based), rows. */
    static Object selectUserRecords(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        String start = req.day("startTime"), end = req.day("endTime");
        int page = req.intParam("page", 1), rows = req.intParam("rows", 10);
        if (page < 1) throw ApiException.bad("page", String.valueOf(page));
        if (rows < 1) throw ApiException.bad("rows", String.valueOf(rows));
        List<Record> in = new ArrayList<>();
        for (Record r : recordsOf(req.store, u.id)) {
            String d = r.createTime.substring(0, 10);
            if ((start.isEmpty() || d.compareTo(start) >= 0) && (end.isEmpty() || d.compareTo(end) <= 0)) in.add(r);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < in.size() && i < page * rows; i++) {
            Record r = in.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", r.id);
            o.addProperty("weight", r.weight);
            o.addProperty("bmi", r.bmi);
            o.addProperty("height", r.height);
            o.addProperty("circumference", r.circumference);
            o.addProperty("createTime", r.createTime);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", in.size());
        data.add("list", list);
        return data;
    }

    /** deleteUserRecord.v320: idStr = comma-separated ids; all must be records of the member's users, else nothing is deleted. */
    static Object deleteUserRecord(Request req) throws ApiException {
        Member m = req.member();
        List<Record> gone = req.ownedByIds("idStr", req.store.records, r -> r.userId);
        for (Record r : gone) {
            req.store.records.remove(r.id);
            req.store.log.info("member " + m.id + " deleted record " + r.id + " of user " + r.userId);
        }
        for (Record r : gone) {
            FamilyUser u = req.store.users.get(r.userId);
            if (u != null) follow(req.store, u);
        }
        return null;
    }

    /** getUserHealthReport.v320: userId, startTime, endTime; the weight history (newest first, at most 30) and the user. */
    static Object getUserHealthReport(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        String start = req.day("startTime"), end = req.day("endTime");
        List<Record> all = recordsOf(req.store, u.id);
        JsonArray list = new JsonArray();
        int count = 0;
        for (Record r : all) {
            String d = r.createTime.substring(0, 10);
            if ((!start.isEmpty() && d.compareTo(start) < 0) || (!end.isEmpty() && d.compareTo(end) > 0)) continue;
            count++;
            if (list.size() >= 30) continue;
            JsonObject o = new JsonObject();
            o.addProperty("weight", String.valueOf(r.weight));
            o.addProperty("createTime", r.createTime);
            o.addProperty("userId", r.userId);
            list.add(o);
        }
        JsonObject page = new JsonObject();
        page.addProperty("count", count);
        page.add("list", list);
        JsonObject data = new JsonObject();
        data.add("pageData", page);
        data.add("user", Router.GSON.toJsonTree(u));
        data.addProperty("currentWeight", u.currentWeight);
        data.addProperty("initialWeight", (int) Math.round(u.initialWeight));
        data.addProperty("initialHeight", (int) Math.round(u.initialHeight));
        data.addProperty("initialCircumference", (int) Math.round(u.initialCircumference));
        if (!all.isEmpty()) {
            JsonObject latest = withComparison(req.store, all.get(0), u);
            data.addProperty("bmi", all.get(0).bmi);
            data.addProperty("compareDate", latest.get("compareDate").getAsString());
            data.addProperty("difWeight", (int) Math.round(latest.get("difWeight").getAsDouble()));
            data.addProperty("difHeight", (int) Math.round(latest.get("difHeight").getAsDouble()));
            data.addProperty("difCircumference", (int) Math.round(latest.get("difCircumference").getAsDouble()));
        }
        return data;
    }

    /** getMemberByUser.v320: userId; the user's profile with its newest record and the differences to the one before. */
    static Object getMemberByUser(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        JsonObject o = Router.GSON.toJsonTree(u).getAsJsonObject();
        List<Record> list = recordsOf(req.store, u.id);
        o.addProperty("hasRecord", !list.isEmpty());
        if (!list.isEmpty()) {
            JsonObject latest = withComparison(req.store, list.get(0), u);
            for (String k : new String[]{"weight", "height", "circumference", "bmi", "createTime", "compareDate", "difWeight", "difHeight", "difCircumference", "difBmi"}) {
                o.add(k, latest.get(k));
            }
        }
        return o;
    }

    /** saveBabyScaleData.v390: userId, weight (kg), height and circumference (cm), createTime, type (0 scale, 1 by hand); answers {id}. */
    static Object saveBabyScaleData(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        Record r = new Record();
        r.weight = req.doubleParam("weight", 0);
        r.height = req.doubleParam("height", 0);
        r.circumference = req.doubleParam("circumference", 0);
        r.type = req.intParam("type", 0);
        if (r.weight <= 0 || r.weight > 200) throw ApiException.bad("weight", req.param("weight", ""));
        if (r.height < 0 || r.height > 250) throw ApiException.bad("height", req.param("height", ""));
        if (r.circumference < 0 || r.circumference > 80) throw ApiException.bad("circumference", req.param("circumference", ""));
        r.createTime = req.param("createTime", "").trim();
        if (r.createTime.isEmpty()) {
            r.createTime = req.store.nowText(Store.DATE_TIME);
        } else {
            try {
                LocalDateTime.parse(r.createTime, Store.DATE_TIME);
            } catch (DateTimeParseException e) {
                throw ApiException.bad("createTime", r.createTime);
            }
        }
        save(req.store, u, r);
        req.store.log.info("user " + u.id + " baby record " + r.id + ": " + r.weight + " kg, " + r.height + " cm, head " + r.circumference + " cm"
                + (r.type == 1 ? " (by hand)" : ""));
        JsonObject data = new JsonObject();
        data.addProperty("id", r.id);
        return data;
    }

    /** getLastestBabyscaleRecord.v390: userId; the newest record with a height: height (int), circumference, recordDate; else no data. */
    static Object getLastestBabyscaleRecord(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        for (Record r : recordsOf(req.store, u.id)) {
            if (r.height <= 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("height", (int) Math.round(r.height));
            o.addProperty("circumference", r.circumference);
            o.addProperty("recordDate", r.createTime);
            return o;
        }
        return null;
    }

    /** selectUserChildren.v320: the member's babies and teens (userAgeGroup 1 or 2), in the order they were added. */
    static Object selectUserChildren(Request req) throws ApiException {
        Member m = req.member();
        List<FamilyUser> list = new ArrayList<>();
        for (FamilyUser u : req.store.usersOf(m.id)) {
            if (!u.birthday.isEmpty()) u.userAgeGroup = UserApi.ageGroup(u.birthday, u.userType, req.store);
            if (u.userAgeGroup == 1 || u.userAgeGroup == 2) list.add(u);
        }
        return list;
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
