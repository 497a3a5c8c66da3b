/* Backend stand-in (stubs/server): blood pressure. Readings are kept per
   family user and graded by the 2018 ESH/ESC office classification (mmHg): low <90/<60, optimal and
   normal <130/<85, high normal 130-139/85-89, grade 1 140-159/90-99, grade 2 160-179/100-109,
   grade 3 >=180/>=110. Each side gets the app's state number: 0 normal, 2 low, 3 high normal,
   4/5/6 grade 1/2/3; the pulse 0 low (<60), 1 normal, 2 high (>100). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Readings are kept in Store.pressures under ids from Store.nextId; each endpoint resolves userId
 * through UserApi.ownUser and then reads that user's readings through of, which sorts newest first
 * by createTime and then by numeric id, or through inRange, which filters on the first ten
 * characters of createTime. systolicState and diastolicState give each side a state number, state
 * takes the higher raised side, and listState folds that into three values; byDate counts 4 as
 * littleHigh, 5 and 6 as high, and everything else except 2 as normal. For example, 150/95 gives 4
 * and 4, so state 4 and list state 1. A reading of 85/70 gives 2 and 0, so its grade is 0 and
 * state returns 2 (low). Paged replies take the indexes from (page - 1) * rows up to, but not
 * including, page * rows.
 */
public final class BloodApi {
    private BloodApi() {
    }

    /** One reading as stored. */
    public static final class Reading {
        public String id, userId, createTime;
        public int systolic, diastolic, pulseRate;
    }

    /** The classification's bounds: normal 90-139/60-89, grade 1 up to 159/99 (BloodRecordActivity reads 0-3, 5, 7). */
    private static final int[] STANDARD = {90, 139, 60, 89, 140, 159, 90, 99};

    static int systolicState(int s) {
        return s < 90 ? 2 : s < 130 ? 0 : s < 140 ? 3 : s < 160 ? 4 : s < 180 ? 5 : 6;
    }

    static int diastolicState(int d) {
        return d < 60 ? 2 : d < 85 ? 0 : d < 90 ? 3 : d < 100 ? 4 : d < 110 ? 5 : 6;
    }

    /** The reading's grade: the higher grade of the two sides; low when a side is low and neither is raised. */
    static int state(Reading r) {
        int s = systolicState(r.systolic), d = diastolicState(r.diastolic);
        int grade = Math.max(s == 2 ? 0 : s, d == 2 ? 0 : d);
        return grade == 0 && (s == 2 || d == 2) ? 2 : grade;
    }

    /** The record list's state: 0 normal, 1 high (grade 1 or above), 2 low. */
    static int listState(Reading r) {
        int st = state(r);
        return st >= 4 ? 1 : st == 2 ? 2 : 0;
    }

    static int pulseState(int p) {
        return p < 60 ? 0 : p > 100 ? 2 : 1;
    }

    /** The user's readings, newest first. */
    private static List<Reading> of(Store store, String userId) {
        List<Reading> list = new ArrayList<>();
        for (Reading r : store.pressures.values()) if (r.userId.equals(userId)) list.add(r);
        list.sort(Comparator.comparing((Reading r) -> r.createTime).thenComparing(r -> Long.parseLong(r.id)).reversed());
        return list;
    }

    /** Readings whose day lies in [startTime, endTime] (yyyy-MM-dd; empty: open), newest first. */
    private static List<Reading> inRange(Request req, String userId) throws ApiException {
        String start = req.day("startTime"), end = req.day("endTime");
        List<Reading> in = new ArrayList<>();
        for (Reading r : of(req.store, userId)) {
            String d = r.createTime.substring(0, 10);
            if ((start.isEmpty() || d.compareTo(start) >= 0) && (end.isEmpty() || d.compareTo(end) <= 0)) in.add(r);
        }
        return in;
    }

    private static int pressure(Request req, String name, int min, int max) throws ApiException {
        int v = req.intParam(name, -1);
        if (!req.has(name)) throw ApiException.missing(name);
        if (v < min || v > max) throw ApiException.bad(name, String.valueOf(v));
        return v;
    }

    /** saveUserBloodPressure.v360: userId, systolic, diastolic, pulseRate, testTime. */
    static Object save(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        Reading r = new Reading();
        r.systolic = pressure(req, "systolic", 1, 300);
        r.diastolic = pressure(req, "diastolic", 1, 300);
        if (r.diastolic >= r.systolic) throw ApiException.bad("diastolic", r.diastolic + " >= systolic " + r.systolic);
        r.pulseRate = req.intParam("pulseRate", 0);
        if (r.pulseRate < 0 || r.pulseRate > 250) throw ApiException.bad("pulseRate", String.valueOf(r.pulseRate));
        String time = req.param("testTime", "").trim();
        try {
            r.createTime = time.isEmpty() ? req.store.nowText(Store.DATE_TIME) : LocalDateTime.parse(time, Store.DATE_TIME).format(Store.DATE_TIME);
        } catch (DateTimeParseException e) {
            throw ApiException.bad("testTime", time);
        }
        r.id = req.store.nextId();
        r.userId = u.id;
        req.store.pressures.put(r.id, r);
        req.store.log.info("user " + u.id + " blood pressure " + r.systolic + "/" + r.diastolic + " pulse " + r.pulseRate + " state " + state(r));
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        return o;
    }

    /** selectBloodpressureRecords.v360: the range's readings, newest first, paged. */
    static Object records(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        int page = req.intParam("page", 1), rows = req.intParam("rows", 10);
        if (page < 1) throw ApiException.bad("page", String.valueOf(page));
        if (rows < 1) throw ApiException.bad("rows", String.valueOf(rows));
        List<Reading> in = inRange(req, u.id);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < in.size() && i < page * rows; i++) {
            JsonObject o = item(in.get(i));
            o.addProperty("id", in.get(i).id);
            o.addProperty("state", listState(in.get(i)));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", in.size());
        data.add("list", list);
        return data;
    }

    /** delUserBloodPressureRecord.v360: id, one or comma-separated; all must be readings of the member's users, else none is deleted. */
    static Object delete(Request req) throws ApiException {
        List<Reading> gone = req.ownedByIds("id", req.store.pressures, r -> r.userId);
        for (Reading r : gone) req.store.pressures.remove(r.id);
        return null;
    }

    /** selectUserBloodPressureReport.v360: the last 7 readings, oldest first. */
    static Object recent(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        List<Reading> all = of(req.store, u.id);
        JsonArray list = new JsonArray();
        for (int i = Math.min(7, all.size()) - 1; i >= 0; i--) list.add(item(all.get(i)));
        return list;
    }

    /** selectUserBloodPressureReportByDate.v360 (and selectMoreUserBloodpressureReport.v360 with a
     *  paged list): counts by grade, extremes, morning/evening and pulse series (oldest first). */
    static Object byDate(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        List<Reading> in = inRange(req, u.id);
        JsonObject count = new JsonObject();
        int normal = 0, low = 0, littleHigh = 0, high = 0;
        int maxS = 0, minS = 0, maxD = 0, minD = 0;
        JsonArray am = new JsonArray(), pm = new JsonArray(), pulse = new JsonArray();
        for (int i = in.size() - 1; i >= 0; i--) {
            Reading r = in.get(i);
            int st = state(r);
            if (st == 2) low++;
            else if (st == 4) littleHigh++;
            else if (st >= 5) high++;
            else normal++;
            boolean first = i == in.size() - 1;
            maxS = first ? r.systolic : Math.max(maxS, r.systolic);
            minS = first ? r.systolic : Math.min(minS, r.systolic);
            maxD = first ? r.diastolic : Math.max(maxD, r.diastolic);
            minD = first ? r.diastolic : Math.min(minD, r.diastolic);
            (Integer.parseInt(r.createTime.substring(11, 13)) < 12 ? am : pm).add(item(r));
            pulse.add(item(r));
        }
        count.addProperty("lastest", in.isEmpty() ? "" : in.get(0).systolic + "/" + in.get(0).diastolic);
        count.addProperty("lastState", in.isEmpty() ? 0 : state(in.get(0)));
        count.addProperty("totalCount", in.size());
        count.addProperty("normalCount", normal);
        count.addProperty("lowCount", low);
        count.addProperty("littleHighCount", littleHigh);
        count.addProperty("highCount", high);
        count.addProperty("maxSystolic", maxS);
        count.addProperty("minSystolic", minS);
        count.addProperty("maxDiastolic", maxD);
        count.addProperty("minDiastolic", minD);
        JsonArray standard = new JsonArray();
        for (int s : STANDARD) standard.add(s);
        count.add("standard", standard);
        count.addProperty("standardNormal", "60-100 bpm");
        count.addProperty("standardLow", "<" + STANDARD[0] + "/" + STANDARD[2]);
        count.addProperty("standardLittleHigh", STANDARD[4] + "-" + STANDARD[5] + "/" + STANDARD[6] + "-" + STANDARD[7]);
        count.addProperty("standardHigh", ">" + STANDARD[5] + "/" + STANDARD[7]);
        JsonObject data = new JsonObject();
        data.add("count", count);
        data.add("am", am);
        data.add("pm", pm);
        data.add("pulserate", pulse);
        if (req.has("page")) {
            int page = req.intParam("page", 1), rows = req.intParam("rows", 10);
            if (page < 1 || rows < 1) throw ApiException.bad("page", page + "/" + rows);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * rows; i < in.size() && i < page * rows; i++) list.add(item(in.get(i)));
            data.add("list", list);
        }
        return data;
    }

    /** selectLastestBloodpressure.v360: the newest reading with its grades and the user; null when none. */
    static Object latest(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        List<Reading> all = of(req.store, u.id);
        return all.isEmpty() ? null : graded(req, u, all.get(0));
    }

    /** selectLastestBloodpressureRecord.v360: the given reading; 11005 if it is not the user's. */
    static Object one(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        Reading r = req.store.pressures.get(req.required("id"));
        if (r == null || !r.userId.equals(u.id)) throw new ApiException("11005", "record not found");
        return graded(req, u, r);
    }

    private static JsonObject graded(Request req, FamilyUser u, Reading r) throws ApiException {
        JsonObject o = item(r);
        o.addProperty("id", r.id);
        o.addProperty("state", state(r));
        o.addProperty("systolicState", systolicState(r.systolic));
        o.addProperty("diastolicState", diastolicState(r.diastolic));
        o.addProperty("pulseRateState", pulseState(r.pulseRate));
        o.addProperty("age", u.birthday.isEmpty() ? 0 : UserApi.ageOn(u.birthday, req.store));
        o.addProperty("sex", u.sex);
        o.addProperty("birthday", u.birthday);
        o.addProperty("weight", u.currentWeight);
        return o;
    }

    private static JsonObject item(Reading r) {
        JsonObject o = new JsonObject();
        o.addProperty("createTime", r.createTime);
        o.addProperty("createDate", r.createTime.substring(0, 10));
        o.addProperty("systolic", r.systolic);
        o.addProperty("diastolic", r.diastolic);
        o.addProperty("pulseRate", r.pulseRate);
        return o;
    }
}
