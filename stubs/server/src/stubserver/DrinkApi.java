/* Backend stand-in (stubs/server): drinking water. Token required;
   everything is kept per member (Store.water). Drinks are in ml at the server's time; a day meets
   the standard when its total reaches the member's target (default 2000 ml). Cups: at most
   MAX_CUPS; exactly one is in use once there is one (the first cup saved; the cup in use cannot be
   deleted); the cup in use always counts as common, the others are common while fewer than
   MAX_COMMON are (a new cup fills a free slot of the drink screen; setCommon picks the others).
   One reminder plan a member: startTime <= endTime ("HH:mm"), interval in minutes, duplicate the
   weekdays 0-6 (0 = Sunday), status 0 on / 1 off. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DrinkApi {
    private DrinkApi() {
    }

    static final int MAX_CUPS = 8;
    /** The drink screen's three cup slots. */
    static final int MAX_COMMON = 3;

    /** A member's water data. */
    public static final class Water {
        public int target = 2000;
        /** Drinks, oldest first. */
        public final List<Drink> drinks = new ArrayList<>();
        /** Cups, oldest first (the keys of the app's MyCupListItem). */
        public final List<Cup> cups = new ArrayList<>();
        /** The reminder plan, or null (the keys of DrinkNotifyPlanEntity). */
        public Plan plan;
    }

    public static final class Drink {
        public String id, createTime;
        public int drinkWaterVolume;
    }

    public static final class Cup {
        public String id, sign = "", createTime, userId;
        public int volume, shape, isinuse, iscommon;
    }

    public static final class Plan {
        public String id, startTime, endTime, duplicate;
        public int intervalTime, status;
    }

    private static Water water(Request req) throws ApiException {
        Member m = req.member();
        return req.store.water.computeIfAbsent(m.id, k -> new Water());
    }

    private static String todayText(Request req) {
        return req.store.nowText(Store.DATE);
    }

    /** The total of each day that has drinks, by day (yyyy-MM-dd). */
    private static Map<String, Integer> dayTotals(Water w) {
        Map<String, Integer> totals = new LinkedHashMap<>();
        for (Drink d : w.drinks) totals.merge(d.createTime.substring(0, 10), d.drinkWaterVolume, Integer::sum);
        return totals;
    }

    private static String day(Request req, String name) throws ApiException {
        String v = req.required(name).trim();
        try {
            return LocalDate.parse(v.length() > 10 ? v.substring(0, 10) : v).toString();
        } catch (DateTimeParseException e) {
            throw ApiException.bad(name, v);
        }
    }

    /** The drinks whose day lies in [startTime, endTime], oldest first. */
    private static List<Drink> inRange(Request req, Water w, String start, String end) throws ApiException {
        if (start.compareTo(end) > 0) throw ApiException.bad("endTime", end + " before " + start);
        List<Drink> in = new ArrayList<>();
        for (Drink d : w.drinks) {
            String day = d.createTime.substring(0, 10);
            if (day.compareTo(start) >= 0 && day.compareTo(end) <= 0) in.add(d);
        }
        return in;
    }

    /** queryTodayRecordNum.v390: today's total and the target. */
    static Object today(Request req) throws ApiException {
        Water w = water(req);
        int all = dayTotals(w).getOrDefault(todayText(req), 0);
        JsonObject o = new JsonObject();
        o.addProperty("allVolume", all);
        o.addProperty("target", w.target);
        o.addProperty("isShowDialog", all >= w.target);
        return o;
    }

    /** saveRecord.v390: drinkWaterVolume (1-5000 ml), drunk now. */
    static Object saveRecord(Request req) throws ApiException {
        Water w = water(req);
        int volume = req.intParam("drinkWaterVolume", 0);
        if (!req.has("drinkWaterVolume")) throw ApiException.missing("drinkWaterVolume");
        if (volume < 1 || volume > 5000) throw ApiException.bad("drinkWaterVolume", String.valueOf(volume));
        Drink d = new Drink();
        d.id = req.store.nextId();
        d.createTime = req.store.nowText(Store.DATE_TIME);
        d.drinkWaterVolume = volume;
        w.drinks.add(d);
        req.store.log.info("member " + req.member().id + " drank " + volume + " ml");
        return null;
    }

    /** queryHistory.v390: page, rows, startTime, endTime: the range's drinks, newest first, with each day's total. */
    static Object history(Request req) throws ApiException {
        Water w = water(req);
        int page = req.intParam("page", 1), rows = req.intParam("rows", 20);
        if (page < 1) throw ApiException.bad("page", String.valueOf(page));
        if (rows < 1) throw ApiException.bad("rows", String.valueOf(rows));
        List<Drink> in = inRange(req, w, day(req, "startTime"), day(req, "endTime"));
        Map<String, Integer> totals = dayTotals(w);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < in.size() && i < page * rows; i++) {
            Drink d = in.get(in.size() - 1 - i);
            JsonObject o = new JsonObject();
            o.addProperty("id", d.id);
            o.addProperty("drinkWaterVolume", d.drinkWaterVolume);
            o.addProperty("createTime", d.createTime);
            o.addProperty("drinkDate", d.createTime.substring(0, 10));
            o.addProperty("allVolume", totals.get(d.createTime.substring(0, 10)));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", in.size());
        data.add("list", list);
        return data;
    }

    /** delRecord.v390: ids, comma-separated; all must be the member's drinks, else none is deleted. */
    static Object delRecord(Request req) throws ApiException {
        Water w = water(req);
        List<Drink> gone = new ArrayList<>();
        for (String id : req.required("ids").split(",")) {
            if (id.trim().isEmpty()) continue;
            Drink found = null;
            for (Drink d : w.drinks) if (d.id.equals(id.trim())) found = d;
            if (found == null) throw new ApiException("11005", "record not found");
            gone.add(found);
        }
        if (gone.isEmpty()) throw ApiException.missing("ids");
        w.drinks.removeAll(gone);
        return null;
    }

    /**
     * queryReport.v390: startTime, endTime. One day: its drinks, oldest first, the count and
     * whether the day met the target. Several days: a bar a day with drinks (its total), the days
     * counted, the days that met the target and the average of the days counted.
     */
    static Object report(Request req) throws ApiException {
        Water w = water(req);
        String start = day(req, "startTime"), end = day(req, "endTime");
        List<Drink> in = inRange(req, w, start, end);
        Map<String, Integer> totals = new LinkedHashMap<>();
        for (Drink d : in) totals.merge(d.createTime.substring(0, 10), d.drinkWaterVolume, Integer::sum);
        int all = 0, upDays = 0;
        for (int t : totals.values()) {
            all += t;
            if (t >= w.target) upDays++;
        }
        JsonArray list = new JsonArray();
        if (start.equals(end)) {
            for (Drink d : in) {
                JsonObject o = new JsonObject();
                o.addProperty("id", d.id);
                o.addProperty("createTime", d.createTime);
                o.addProperty("drinkDate", d.createTime.substring(0, 10));
                o.addProperty("drinkWaterVolume", d.drinkWaterVolume);
                o.addProperty("allVolume", all);
                o.addProperty("userId", req.member().id);
                o.addProperty("recordType", 1);
                list.add(o);
            }
        } else {
            for (Map.Entry<String, Integer> e : totals.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("drinkDate", e.getKey());
                o.addProperty("allVolume", e.getValue());
                o.addProperty("userId", req.member().id);
                o.addProperty("recordType", 2);
                list.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("dayCount", totals.size());
        data.addProperty("avgVolumn", totals.isEmpty() ? 0 : all / totals.size());
        data.addProperty("upToStandard", all >= w.target ? 1 : 0);
        data.addProperty("upToStandardDays", upDays);
        data.addProperty("drinkCount", in.size());
        data.addProperty("allVolume", all);
        data.add("recordList", list);
        return data;
    }

    /** queryTargetDrinkVolume.v390: the target, a bare number. */
    static Object target(Request req) throws ApiException {
        return water(req).target;
    }

    /** setTargetDrinkVolume.v390: target, 1000-5000 ml. */
    static Object setTarget(Request req) throws ApiException {
        Water w = water(req);
        int target = req.intParam("target", 0);
        if (!req.has("target")) throw ApiException.missing("target");
        if (target < 1000 || target > 5000) throw ApiException.bad("target", String.valueOf(target));
        w.target = target;
        return null;
    }

    /** queryMyCups.v390: the member's cups, oldest first. */
    static Object cups(Request req) throws ApiException {
        return water(req).cups;
    }

    private static Cup ownCup(Water w, String id) throws ApiException {
        for (Cup c : w.cups) if (c.id.equals(id.trim())) return c;
        throw new ApiException("11005", "no such cup");
    }

    /** saveCup.v390: volume (10-5000 ml), shape (1-5), sign (the name, may be empty); 00023 when MAX_CUPS are kept. */
    static Object saveCup(Request req) throws ApiException {
        Water w = water(req);
        int volume = req.intParam("volume", 0), shape = req.intParam("shape", 0);
        if (!req.has("volume")) throw ApiException.missing("volume");
        if (volume < 10 || volume > 5000) throw ApiException.bad("volume", String.valueOf(volume));
        if (shape < 1 || shape > 5) throw ApiException.bad("shape", String.valueOf(shape));
        if (w.cups.size() >= MAX_CUPS) throw new ApiException("00023", "at most " + MAX_CUPS + " cups");
        Cup c = new Cup();
        c.id = req.store.nextId();
        c.volume = volume;
        c.shape = shape;
        c.sign = req.param("sign", "").trim();
        c.createTime = req.store.nowText(Store.DATE_TIME);
        c.userId = req.member().id;
        int common = 0;
        for (Cup o : w.cups) common += o.iscommon;
        c.isinuse = w.cups.isEmpty() ? 1 : 0;
        c.iscommon = common < MAX_COMMON ? 1 : 0;
        w.cups.add(c);
        return null;
    }

    /** delCup.v390: id; the cup in use stays. */
    static Object delCup(Request req) throws ApiException {
        Water w = water(req);
        Cup c = ownCup(w, req.required("id"));
        if (c.isinuse == 1) throw new ApiException("00005", "the cup in use cannot be deleted");
        w.cups.remove(c);
        return null;
    }

    /** setInUse.v390: id becomes the one cup in use (and common). */
    static Object setInUse(Request req) throws ApiException {
        Water w = water(req);
        Cup c = ownCup(w, req.required("id"));
        for (Cup o : w.cups) o.isinuse = 0;
        c.isinuse = 1;
        c.iscommon = 1;
        return null;
    }

    /** setCommon.v390: ids (comma-separated, may be empty): those and the cup in use are common, the others not. */
    static Object setCommon(Request req) throws ApiException {
        Water w = water(req);
        Set<Cup> chosen = new LinkedHashSet<>();
        for (String id : req.param("ids", "").split(",")) {
            if (!id.trim().isEmpty()) chosen.add(ownCup(w, id));
        }
        for (Cup c : w.cups) if (c.isinuse == 1) chosen.add(c);
        if (chosen.size() > MAX_COMMON) throw ApiException.bad("ids", "more than " + MAX_COMMON + " common cups");
        for (Cup c : w.cups) c.iscommon = chosen.contains(c) ? 1 : 0;
        return null;
    }

    private static String time(Request req, String name) throws ApiException {
        String v = req.required(name).trim();
        try {
            return LocalTime.parse(v.length() == 4 ? "0" + v : v).toString().substring(0, 5);
        } catch (DateTimeParseException e) {
            throw ApiException.bad(name, v);
        }
    }

    /** The plan's fields from the request (saveDrinkRemindPlan, editDrinkRemindPlan). */
    private static void readPlan(Request req, Plan p) throws ApiException {
        String start = time(req, "startTime"), end = time(req, "endTime");
        if (start.compareTo(end) > 0) throw ApiException.bad("endTime", end + " before " + start);
        int interval = req.intParam("interval", 0);
        if (interval < 1 || interval > 24 * 60) throw ApiException.bad("interval", String.valueOf(interval));
        Set<Integer> days = new LinkedHashSet<>();
        for (String d : req.param("duplicate", "").split(",")) {
            if (d.trim().isEmpty()) continue;
            int n;
            try {
                n = Integer.parseInt(d.trim());
            } catch (NumberFormatException e) {
                throw ApiException.bad("duplicate", d);
            }
            if (n < 0 || n > 6) throw ApiException.bad("duplicate", d);
            days.add(n);
        }
        if (days.isEmpty()) throw ApiException.missing("duplicate");
        int status = req.intParam("status", -1);
        if (status != 0 && status != 1) throw ApiException.bad("status", req.param("status"));
        p.startTime = start;
        p.endTime = end;
        p.intervalTime = interval;
        p.duplicate = String.join(",", days.stream().map(String::valueOf).toArray(String[]::new));
        p.status = status;
    }

    /** saveDrinkRemindPlan.v390: startTime, endTime, interval, duplicate, status; replaces the member's plan. */
    static Object savePlan(Request req) throws ApiException {
        Water w = water(req);
        Plan p = new Plan();
        readPlan(req, p);
        p.id = req.store.nextId();
        w.plan = p;
        req.store.log.info("member " + req.member().id + " drink reminders " + p.startTime + "-" + p.endTime
                + " every " + p.intervalTime + " min on " + p.duplicate + (p.status == 0 ? " (on)" : " (off)"));
        return null;
    }

    /** editDrinkRemindPlan.v390: the same and id, which must be the member's plan. */
    static Object editPlan(Request req) throws ApiException {
        Water w = water(req);
        String id = req.required("id");
        if (w.plan == null || !w.plan.id.equals(id.trim())) throw new ApiException("11005", "no such plan");
        Plan p = new Plan();
        readPlan(req, p);
        p.id = w.plan.id;
        w.plan = p;
        return null;
    }

    /** queryDrinkRemindPlan.v390: the plan, or no data. */
    static Object plan(Request req) throws ApiException {
        return water(req).plan;
    }
}
