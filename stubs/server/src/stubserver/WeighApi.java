/* Backend stand-in (stubs/server): saving weighings and the body composition, and
   getMoreUserHealthReport for the history screen. A record takes the user's height and age at the
   time; the scale's own values (params) are kept, the rest computed from weight, impedance, height,
   age and sex:
   - fat-free mass: Sun et al. 2003 (men -10.68 + 0.65 H²/R + 0.26 W + 0.02 R, women -9.53 +
     0.69 H²/R + 0.17 W + 0.02 R; H cm, R ohm, W kg); fat = W - FFM;
   - skeletal muscle: Janssen et al. 2000 (0.401 H²/R + 3.825 male - 0.071 age + 5.102);
   - water 73 % of the fat-free mass, bone mineral 5.5 %, protein the rest of it (with the
     skeletal muscle counted as muscle mass);
   - basal metabolism: Katch-McArdle (370 + 21.6 FFM); without impedance Mifflin-St Jeor;
   - BMI, standard weight at BMI 22; visceral fat, body age, score, body type and levels are
     simple documented approximations (see the methods). Token required; users of other members
     answer 11003. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class WeighApi {
    private WeighApi() {
    }

    /** calculateAndSaveUserTest.v321: userId, weight (kg), resistanceValue, params (JSON of the
     *  scale's values), pulseRate, individualization, deviceId. */
    static Object calculateAndSaveUserTest(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        Record r = weighing(req, u, weight(req.param("weight", "")), req.intParam("resistanceValue", 0), parseParams(req.param("params", "")));
        r.pulseRate = req.intParam("pulseRate", 0);
        if (r.pulseRate < 0 || r.pulseRate > 250) throw ApiException.bad("pulseRate", req.param("pulseRate", ""));
        r.individualization = req.param("individualization", "");
        if (r.resistanceValue == 0) r.exStatus = "resistanceIsZero";
        return saved(req, u, r);
    }

    /** saveWeighingScaleData.v360: userId, weight, deviceId; a weight without body composition. */
    static Object saveWeighingScaleData(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        return saved(req, u, weighing(req, u, weight(req.param("weight", "")), 0, new JsonObject()));
    }

    /** saveManualData.v3150 (JSON body): userId, weight, createTime (yyyy-MM-dd HH:mm[:ss], not in
     *  the future); a weight entered by hand. */
    static Object saveManualData(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        Record r = weighing(req, u, weight(req.param("weight", "")), 0, new JsonObject());
        r.type = 1;
        r.createTime = time(req, req.param("createTime", ""));
        return saved(req, u, r);
    }

    /** saveOfflineData.v3100: userId, params = JSON array of readings the scale kept
     *  ({id, weight, resistanceValue, date, type, scale values...}); answers the ids saved. A reading
     *  saved before (same user, time and weight) is answered without a second record. */
    static Object saveOfflineData(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        JsonElement all;
        try {
            all = JsonParser.parseString(req.required("params"));
        } catch (RuntimeException e) {
            throw ApiException.bad("params", req.param("params", ""));
        }
        if (!all.isJsonArray()) throw ApiException.bad("params", req.param("params", ""));
        List<Record> records = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : all.getAsJsonArray()) {
            if (!e.isJsonObject()) throw ApiException.bad("params", e.toString());
            JsonObject o = e.getAsJsonObject();
            int impedance = o.has("resistanceValue") ? o.get("resistanceValue").getAsInt() : 0;
            if (o.has("type") && o.get("type").getAsInt() == 2) impedance = 0;
            Record r = weighing(req, u, weight(text(o, "weight")), impedance, o);
            r.createTime = time(req, text(o, "date"));
            records.add(r);
            ids.add(o.has("id") ? o.get("id").getAsInt() : 0);
        }
        List<Record> before = RecordApi.recordsOf(req.store, u.id);
        for (Record r : records) {
            boolean known = false;
            for (Record b : before) known |= b.createTime.equals(r.createTime) && b.weight == r.weight;
            if (!known) saved(req, u, r);
        }
        return ids;
    }

    /** setIsSkipBloodvesselAge.v3130: userId, isSkip (0 or 1). */
    static Object setIsSkipBloodvesselAge(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        int skip = req.intParam("isSkip", -1);
        if (skip != 0 && skip != 1) throw ApiException.bad("isSkip", req.param("isSkip", ""));
        u.isSkip = skip;
        return null;
    }

    /** getMoreUserHealthReport/v3.15.1: userId, startTime, endTime (yyyy-MM-dd, inclusive). One series
     *  a measured item, oldest first, keyed as the history screen reads them ("1" weight, "2" BMI,
     *  "3" fat kg, "4" fat %, "5" muscle kg, "6" muscle %, "7" bone kg, "8" skeletal muscle %,
     *  "9" BMR, "10" protein %, "11" water %, "12" heart rate, "14" height, "15" circumference,
     *  "17" bone %), and under "oneDay" the same for the first day of the range that has records. */
    static Object getMoreUserHealthReport(Request req) throws ApiException {
        FamilyUser u = UserApi.ownUser(req, req.member(), req.required("userId"));
        String start = req.day("startTime"), end = req.day("endTime");
        List<Record> in = new ArrayList<>();
        for (Record r : RecordApi.recordsOf(req.store, u.id)) {
            String d = r.createTime.substring(0, 10);
            if ((start.isEmpty() || d.compareTo(start) >= 0) && (end.isEmpty() || d.compareTo(end) <= 0)) in.add(r);
        }
        Collections.reverse(in);
        JsonObject data = series(in);
        if (!in.isEmpty()) {
            List<Record> first = new ArrayList<>();
            for (Record r : in) if (r.createTime.startsWith(in.get(0).createTime.substring(0, 10))) first.add(r);
            data.add("oneDay", series(first));
        }
        return data;
    }

    /** queryFirstPageTabInfo.v3150: userId (the main user); the weight home's energy figures:
     *  bmr (the newest record's, else Mifflin-St Jeor from the profile), userBmr (the profile's),
     *  sumFood (kcal eaten today, from the diet diary), motionBurnKcal (today's health data), weight,
     *  targetWeight, weightList (the last weight of each of the last 7 days with one). No drink
     *  records are kept here: drink 0 of the usual 2000 ml. */
    static Object queryFirstPageTabInfo(Request req) throws ApiException {
        Member m = req.member();
        FamilyUser u = UserApi.ownUser(req, m, req.required("userId"));
        List<Record> records = RecordApi.recordsOf(req.store, u.id);
        int age = u.birthday.isEmpty() ? 30 : UserApi.ageOn(u.birthday, req.store);
        double weight = u.currentWeight > 0 ? u.currentWeight : u.initialWeight;
        long userBmr = weight > 0 && u.height > 0 ? Math.round(10 * weight + 6.25 * u.height - 5 * age + ("BOY".equals(u.sex) ? 5 : -161)) : 0;
        String today = req.store.nowText(Store.DATE);
        double food = 0;
        for (DiaryApi.Intake in : req.store.intakes) {
            if (!in.userId.equals(u.id) || !in.day.equals(today)) continue;
            DiaryApi.Dish d = req.store.dishes.get(in.foodId);
            if (d != null) food += d.kcal * in.weight / 100;
        }
        HealthDataApi.Day health = HealthDataApi.today(req.store, m.id);
        JsonArray week = new JsonArray();
        String from = java.time.LocalDate.parse(today).minusDays(6).toString();
        String last = "";
        for (Record r : records) {
            String d = r.createTime.substring(0, 10);
            if (d.compareTo(from) < 0) break;
            if (d.equals(last)) continue;
            last = d;
            JsonObject o = new JsonObject();
            o.addProperty("loginDay", d);
            o.addProperty("weight", r.weight);
            week.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("drink", 0);
        data.addProperty("drinkTarget", 2000);
        data.addProperty("sumFood", Math.round(food));
        data.addProperty("motionBurnKcal", health == null ? 0 : health.kcal);
        data.addProperty("bmr", records.isEmpty() || records.get(0).basalMetabolism <= 0 ? userBmr : Math.round(records.get(0).basalMetabolism));
        data.addProperty("userBmr", userBmr);
        data.addProperty("weight", weight);
        data.addProperty("targetWeight", u.targetWeight > 0 ? u.targetWeight : u.weight);
        data.add("weightList", week);
        return data;
    }

    // ---- the body composition ----

    /** A record of u's weight now, with what the scale sent and the rest computed. */
    private static Record weighing(Request req, FamilyUser u, double weight, int impedance, JsonObject params) throws ApiException {
        if (impedance < 0 || impedance > 3000) throw ApiException.bad("resistanceValue", String.valueOf(impedance));
        if (u.height <= 0 || u.birthday.isEmpty()) throw new ApiException("1", "the user's height and birthday are needed");
        Record r = new Record();
        r.weight = weight;
        r.height = u.height;
        r.resistanceValue = impedance;
        r.createTime = req.store.nowText(Store.DATE_TIME);
        String deviceId = req.param("deviceId", "");
        r.deviceId = deviceId;
        for (JsonObject d : req.store.devices.getOrDefault(u.memberId, new ArrayList<>())) {
            if (!deviceId.isEmpty() && deviceId.equals(text(d, "id"))) {
                r.deviceType = d.has("deviceType") ? d.get("deviceType").getAsInt() : 0;
                r.hasIndividuation = d.has("personalize") && d.get("personalize").isJsonObject() ? 1 : 0;
            }
        }
        compose(r, "BOY".equals(u.sex), UserApi.ageOn(u.birthday, req.store), params);
        return r;
    }

    /** Fills r's body composition; values the scale sent in params win over computed ones. */
    static void compose(Record r, boolean male, int age, JsonObject params) {
        double w = r.weight, h = r.height, m = h / 100;
        r.bmi = round(w / (m * m), 1);
        r.standardWeight = round(22 * m * m, 2);
        r.controlWeight = round(w - r.standardWeight, 2);
        r.bmi = scale(params, "bmi", r.bmi);
        if (r.resistanceValue <= 0) {
            // Mifflin-St Jeor kept for the home page's energy figures; the rest is not measured
            r.basalMetabolism = Math.round(10 * w + 6.25 * h - 5 * age + (male ? 5 : -161));
            return;
        }
        double ri = h * h / r.resistanceValue;
        double ffm = male ? -10.68 + 0.65 * ri + 0.26 * w + 0.02 * r.resistanceValue
                : -9.53 + 0.69 * ri + 0.17 * w + 0.02 * r.resistanceValue;
        ffm = Math.max(w * 0.5, Math.min(w * 0.97, ffm));
        r.fatOf = scale(params, "fatOf", round((w - ffm) / w * 100, 1));
        r.fat = round(w * r.fatOf / 100, 2);
        ffm = w - r.fat;
        r.reFatWeight = round(ffm, 2);
        double smm = Math.max(0, 0.401 * ri + (male ? 3.825 : 0) - 0.071 * age + 5.102);
        r.muscle = scale(params, "muscle", round(smm, 2));
        r.muscleOf = round(r.muscle / w * 100, 1);
        r.boneWeightOf = round(smm / w * 100, 1);
        r.moisture = scale(params, "moisture", round(ffm * 0.73 / w * 100, 1));
        r.boneWeight = scale(params, "boneWeight", round(ffm * 0.055, 2));
        r.bonePercent = scale(params, "bonePercent", round(r.boneWeight / w * 100, 1));
        r.protein = round(Math.max(0, ffm - w * r.moisture / 100 - r.boneWeight), 2);
        r.proteinOf = round(r.protein / w * 100, 1);
        r.basalMetabolism = scale(params, "basalMetabolism", Math.round(370 + 21.6 * ffm));
        // visceral fat level: rises with BMI above 13 and with age, 1..30
        r.visceralFatLevel = scale(params, "visceralFatLevel", Math.max(1, Math.min(30, Math.round(r.bmi - 13 + (age - 30) / 10.0))));
        double ideal = male ? 15 : 25;
        r.bodyAge = scale(params, "bodyAge", Math.max(18, Math.round(age + (r.fatOf - ideal) / 2)));
        int fatClass = male ? (r.fatOf < 10 ? 0 : r.fatOf < 20 ? 1 : r.fatOf < 25 ? 2 : 3)
                : (r.fatOf < 20 ? 0 : r.fatOf < 30 ? 1 : r.fatOf < 35 ? 2 : 3);
        r.fatLevel = scale(params, "fatLevel", fatClass);
        double smmOf = r.boneWeightOf;
        r.muscleLevel = male ? (smmOf < 33 ? 1 : smmOf < 39 ? 2 : 3) : (smmOf < 24 ? 1 : smmOf < 31 ? 2 : 3);
        r.bodyLevel = bodyType(r.bmi, fatClass);
        r.bodyScore = round(Math.max(0, Math.min(100, 100 - Math.abs(r.bmi - 22) * 3 - Math.abs(r.fatOf - ideal))), 1);
    }

    /** Index into the app's body types: 0 hidden obesity, 1 lean muscular, 2 athletic, 3 standard,
     *  4 stocky, 5 muscular, 6 thin, 7 overweight, 8 obese; from the BMI band (18.5, 24, 28) and the
     *  fat class (0 low, 1 normal, 2-3 high). */
    static int bodyType(double bmi, int fatClass) {
        if (bmi < 18.5) return fatClass >= 2 ? 0 : fatClass == 0 ? 1 : 6;
        if (bmi < 24) return fatClass >= 2 ? 0 : fatClass == 0 ? 2 : 3;
        if (fatClass == 0) return 5;
        if (fatClass == 1) return 4;
        return bmi < 28 ? 7 : 8;
    }

    // ---- helpers ----

    private static Object saved(Request req, FamilyUser u, Record r) {
        RecordApi.save(req.store, u, r);
        req.store.log.info("user " + u.id + " weighed " + r.weight + " kg" + (r.resistanceValue > 0 ? ", " + r.resistanceValue + " ohm, fat " + r.fatOf + " %" : "")
                + (r.type == 1 ? " (by hand)" : "") + " at " + r.createTime + ": record " + r.id);
        return null;
    }

    private static JsonObject series(List<Record> records) {
        String[][] keys = {{"1", "weight"}, {"2", "bmi"}, {"3", "fat"}, {"4", "fatOf"}, {"5", "muscle"}, {"6", "muscleOf"},
                {"7", "boneWeight"}, {"8", "boneWeightOf"}, {"9", "basalMetabolism"}, {"10", "proteinOf"}, {"11", "moisture"},
                {"12", "pulseRate"}, {"14", "height"}, {"15", "circumference"}, {"17", "bonePercent"}};
        JsonObject data = new JsonObject();
        for (String[] k : keys) {
            JsonArray list = new JsonArray();
            for (Record r : records) {
                JsonObject o = Router.GSON.toJsonTree(r).getAsJsonObject();
                // a weight without a value for the item (no impedance, no heart rate) is left out
                if (k[0].equals("1") || k[0].equals("2") || o.get(k[1]).getAsDouble() > 0) list.add(o);
            }
            data.add(k[0], list);
        }
        return data;
    }

    private static JsonObject parseParams(String text) throws ApiException {
        if (text.trim().isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw ApiException.bad("params", text);
    }

    /** The scale's value for key when it sent a positive number, else computed. */
    private static double scale(JsonObject params, String key, double computed) {
        try {
            double v = params.has(key) ? params.get(key).getAsDouble() : 0;
            return v > 0 ? v : computed;
        } catch (RuntimeException e) {
            return computed;
        }
    }

    private static double weight(String text) throws ApiException {
        double w;
        try {
            w = Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            throw ApiException.bad("weight", text);
        }
        if (!(w >= 2 && w <= 300)) throw ApiException.bad("weight", text);
        return round(w, 2);
    }

    /** A record time: yyyy-MM-dd HH:mm[:ss], not after now; empty = now. */
    private static String time(Request req, String text) throws ApiException {
        String t = text.trim();
        if (t.isEmpty()) return req.store.nowText(Store.DATE_TIME);
        if (t.length() == 16) t += ":00";
        try {
            LocalDateTime at = LocalDateTime.parse(t, Store.DATE_TIME);
            if (at.isAfter(LocalDateTime.parse(req.store.nowText(Store.DATE_TIME), Store.DATE_TIME).plusMinutes(1))) {
                throw ApiException.bad("createTime", text + " (in the future)");
            }
        } catch (DateTimeParseException e) {
            throw ApiException.bad("createTime", text);
        }
        return t;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double round(double v, int decimals) {
        double f = Math.pow(10, decimals);
        return Math.round(v * f) / f;
    }
}
