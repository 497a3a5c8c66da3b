/* Backend stand-in (stubs/server): jump-rope sessions and the record list's two calls
   (selectRopeSkipHistory, delRoleSkipRecord). Sessions are kept per family user; the calories of a
   session are those the rope screen shows while skipping (0.0935 kcal a jump, whole kcal). Days are
   yyyy-MM-dd of createTime; a range [startTime, endTime] takes whole days. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RopeApi {
    private RopeApi() {
    }

    /** One session as stored. model: 0 free, 1 countdown, 2 count (as the rope reports it). */
    public static final class Session {
        public String id, userId, createTime, splitRecords;
        public int skipCount, skipTime, skipContinuation, skipSpeed, model, calorie;
        public double weight;
    }

    static int calorie(int skipCount) {
        return (int) (skipCount * 0.0935f);
    }

    /** The user's sessions, oldest first. */
    private static List<Session> of(Store store, String userId) {
        List<Session> list = new ArrayList<>();
        for (Session s : store.ropeSkips.values()) if (s.userId.equals(userId)) list.add(s);
        list.sort(Comparator.comparing((Session s) -> s.createTime).thenComparing(s -> Long.parseLong(s.id)));
        return list;
    }

    /** Sessions whose day lies in [startTime, endTime] (empty: open), oldest first. */
    private static List<Session> inRange(Request req, String userId) throws ApiException {
        String start = req.day("startTime"), end = req.day("endTime");
        List<Session> in = new ArrayList<>();
        for (Session s : of(req.store, userId)) {
            String d = s.createTime.substring(0, 10);
            if ((start.isEmpty() || d.compareTo(start) >= 0) && (end.isEmpty() || d.compareTo(end) <= 0)) in.add(s);
        }
        return in;
    }

    private static int count(Request req, String name, int max) throws ApiException {
        if (!req.has(name)) throw ApiException.missing(name);
        int v = req.intParam(name, -1);
        if (v < 0 || v > max) throw ApiException.bad(name, String.valueOf(v));
        return v;
    }

    /** saveRopeSkipRecord.v370: a finished session; answers its id. */
    static Object save(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        Session s = new Session();
        s.skipCount = count(req, "skipCount", 65535);
        s.skipTime = count(req, "skipTime", 24 * 3600);
        s.skipContinuation = count(req, "skipContinuation", s.skipCount);
        s.skipSpeed = count(req, "skipSpeed", 65535);
        s.model = count(req, "model", 3);
        String split = req.param("splitRecords", "").trim();
        if (!split.isEmpty()) {
            try {
                JsonParser.parseString(split).getAsJsonArray();
            } catch (RuntimeException e) {
                throw ApiException.bad("splitRecords", split);
            }
        }
        s.splitRecords = split;
        s.calorie = calorie(s.skipCount);
        s.weight = u.currentWeight;
        s.createTime = req.store.nowText(Store.DATE_TIME);
        s.id = req.store.nextId();
        s.userId = u.id;
        req.store.ropeSkips.put(s.id, s);
        req.store.log.info("user " + u.id + " rope " + s.skipCount + " jumps in " + s.skipTime + " s, mode " + s.model);
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        return o;
    }

    /** selectRopeSkipRecordById.v370: one session of the member's users; 11005 otherwise. */
    static Object byId(Request req) throws ApiException {
        Member m = req.member();
        Session s = req.store.ropeSkips.get(req.required("id"));
        if (s == null) throw new ApiException("11005", "record not found");
        UserApi.ownUser(req, m, s.userId);
        return item(s);
    }

    /** selectFirstPageReport.v370: today's totals and the last 7 days that have sessions, newest first. */
    static Object firstPage(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        LocalDate today = LocalDate.parse(req.store.nowText(Store.DATE), Store.DATE);
        String todayText = today.format(Store.DATE), weekStart = today.minusDays(6).format(Store.DATE);
        int count = 0, time = 0, kcal = 0;
        Map<String, Integer> days = new LinkedHashMap<>();
        for (Session s : of(req.store, u.id)) {
            String d = s.createTime.substring(0, 10);
            if (d.equals(todayText)) {
                count += s.skipCount;
                time += s.skipTime;
                kcal += s.calorie;
            }
            if (d.compareTo(weekStart) >= 0 && d.compareTo(todayText) <= 0) days.merge(d, s.skipCount, Integer::sum);
        }
        JsonArray seven = new JsonArray();
        List<String> keys = new ArrayList<>(days.keySet());
        for (int i = keys.size() - 1; i >= 0; i--) {
            JsonObject o = new JsonObject();
            o.addProperty("eachDate", keys.get(i));
            o.addProperty("totalCount", days.get(keys.get(i)));
            seven.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", count);
        data.addProperty("totalTime", time);
        data.addProperty("totalCalorie", kcal);
        data.add("sevenDayRecord", seven);
        return data;
    }

    /** selectMoreReportTotal.v370: sums over the range and the number of sessions. */
    static Object total(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        int count = 0, time = 0, kcal = 0;
        List<Session> in = inRange(req, u.id);
        for (Session s : in) {
            count += s.skipCount;
            time += s.skipTime;
            kcal += s.calorie;
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", count);
        data.addProperty("totalTime", time);
        data.addProperty("totalCalorie", kcal);
        data.addProperty("totalRecord", in.size());
        return data;
    }

    /** selectMoreReport.v370: a one-day range lists its sessions, a longer one a sum per day
     *  (eachDate, totalCount); oldest first, paged. Each item carries its day and that day's total. */
    static Object report(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        int page = page(req, "page", 1), rows = page(req, "rows", 20);
        List<Session> in = inRange(req, u.id);
        Map<String, Integer> dayTotals = new LinkedHashMap<>();
        for (Session s : in) dayTotals.merge(s.createTime.substring(0, 10), s.skipCount, Integer::sum);
        List<JsonObject> items = new ArrayList<>();
        boolean oneDay = !req.day("startTime").isEmpty() && req.day("startTime").equals(req.day("endTime"));
        if (oneDay) {
            for (Session s : in) items.add(item(s));
        } else {
            Map<String, JsonObject> perDay = new LinkedHashMap<>();
            for (Session s : in) {
                JsonObject o = perDay.get(s.createTime.substring(0, 10));
                if (o == null) {
                    perDay.put(s.createTime.substring(0, 10), item(s));
                    continue;
                }
                o.addProperty("skipCount", o.get("skipCount").getAsInt() + s.skipCount);
                o.addProperty("skipTime", o.get("skipTime").getAsInt() + s.skipTime);
                o.addProperty("calorie", o.get("calorie").getAsInt() + s.calorie);
                o.addProperty("skipContinuation", Math.max(o.get("skipContinuation").getAsInt(), s.skipContinuation));
                o.addProperty("createTime", s.createTime);
            }
            items.addAll(perDay.values());
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < items.size() && i < page * rows; i++) {
            JsonObject o = items.get(i);
            String d = o.get("createTime").getAsString().substring(0, 10);
            o.addProperty("eachDate", d);
            o.addProperty("totalCount", dayTotals.get(d));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", items.size());
        data.add("list", list);
        return data;
    }

    /** selectRopeSkipHistory.v370: the range's sessions, newest first, paged. */
    static Object history(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        int page = page(req, "page", 1), rows = page(req, "rows", 20);
        List<Session> in = inRange(req, u.id);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < in.size() && i < page * rows; i++) list.add(item(in.get(in.size() - 1 - i)));
        JsonObject data = new JsonObject();
        data.addProperty("count", in.size());
        data.add("list", list);
        return data;
    }

    /** delRoleSkipRecord.v370: id, one or comma-separated; all must be sessions of the member's users, else none is deleted. */
    static Object delete(Request req) throws ApiException {
        List<Session> gone = req.ownedByIds("id", req.store.ropeSkips, s -> s.userId);
        for (Session s : gone) req.store.ropeSkips.remove(s.id);
        return null;
    }

    private static int page(Request req, String name, int def) throws ApiException {
        int v = req.intParam(name, def);
        if (v < 1) throw ApiException.bad(name, String.valueOf(v));
        return v;
    }

    private static JsonObject item(Session s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("userId", s.userId);
        o.addProperty("skipCount", s.skipCount);
        o.addProperty("skipTime", s.skipTime);
        o.addProperty("skipContinuation", s.skipContinuation);
        o.addProperty("skipSpeed", s.skipSpeed);
        o.addProperty("model", s.model);
        o.addProperty("createTime", s.createTime);
        o.addProperty("calorie", s.calorie);
        o.addProperty("splitRecords", s.splitRecords);
        o.addProperty("weight", s.weight);
        return o;
    }
}
