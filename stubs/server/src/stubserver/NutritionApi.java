/* Backend stand-in (stubs/server): the kitchen (nutrition) scale's weighings. Token required. A
   weighing is one history entry of the member: a name (recordTag, up to 8 characters) and its
   foods, each a food of the library (Store.dishes, DiaryApi) by foodId or one typed by name (no
   foodId), with its weight in grams above 0. Nutrients of a food are per 100 g; an entry's totals
   are the sums over its foods of nutrient x weight / 100, and are worked out again whenever a food
   row is deleted (an entry whose last food goes is deleted). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NutritionApi {
    private NutritionApi() {
    }

    /** One weighing session of a member. */
    public static final class Weighing {
        public String id, memberId, recordTag, createTime;
        public final List<WeighedFood> foods = new ArrayList<>();
    }

    /** A food on the scale: foodId null for a food typed by name. */
    public static final class WeighedFood {
        public String id, foodId, foodname, weighTime;
        public double weight;
    }

    /** saveUserFoodWeighRecords.v360: records = [{foodname, foodId, weight (g), weighTime}], recordTag. */
    static Object save(Request req) throws ApiException {
        Member m = req.member();
        String tag = req.param("recordTag", "").trim();
        if (tag.length() > 8) throw ApiException.bad("recordTag", tag);
        JsonArray records = req.jsonArray("records");
        if (records.size() == 0) throw ApiException.bad("records", "[]");
        Weighing w = new Weighing();
        w.id = req.store.nextId();
        w.memberId = m.id;
        w.recordTag = tag;
        w.createTime = req.store.nowText(Store.DATE_TIME);
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            WeighedFood f = new WeighedFood();
            f.id = req.store.nextId();
            f.foodId = text(r, "foodId");
            if (f.foodId != null && !req.store.dishes.containsKey(f.foodId)) throw ApiException.bad("foodId", f.foodId);
            DiaryApi.Dish d = f.foodId == null ? null : req.store.dishes.get(f.foodId);
            f.foodname = d != null ? d.foodName : text(r, "foodname");
            if (f.foodname == null) throw ApiException.missing("foodname");
            f.weight = number(r, "weight");
            if (!(f.weight > 0)) throw ApiException.bad("weight", String.valueOf(r.get("weight")));
            f.weighTime = text(r, "weighTime") == null ? w.createTime : text(r, "weighTime");
            w.foods.add(f);
        }
        req.store.weighings.add(w);
        return null;
    }

    /** queryFoodWeighRecordsHistory.v380: page from 1, row (page size); the member's entries, newest first. */
    static Object history(Request req) throws ApiException {
        Member m = req.member();
        int page = Math.max(1, req.intParam("page", 1));
        int rows = req.intParam("row", 10);
        if (rows <= 0) throw ApiException.bad("row", req.param("row"));
        List<Weighing> mine = new ArrayList<>();
        for (int i = req.store.weighings.size() - 1; i >= 0; i--) {
            if (req.store.weighings.get(i).memberId.equals(m.id)) mine.add(req.store.weighings.get(i));
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(mine.size(), page * rows); i++) list.add(entry(req.store, mine.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("count", mine.size());
        o.add("list", list);
        return o;
    }

    /** queryFoodWeighRecordsByHistoryId.v360: historyid, page, row; the foods of one entry. */
    static Object byHistoryId(Request req) throws ApiException {
        Weighing w = own(req, req.member(), req.required("historyid"));
        int page = Math.max(1, req.intParam("page", 1));
        int rows = req.intParam("row", 10);
        if (rows <= 0) throw ApiException.bad("row", req.param("row"));
        JsonArray foods = entry(req.store, w).getAsJsonArray("foodList");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(foods.size(), page * rows); i++) list.add(foods.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("count", foods.size());
        o.add("list", list);
        return o;
    }

    /** delFoodWeighRecordsByHistoryId.v370: historyids (comma separated), all the member's. */
    static Object deleteEntries(Request req) throws ApiException {
        Member m = req.member();
        List<Weighing> gone = new ArrayList<>();
        for (String id : ids(req, "historyids")) gone.add(own(req, m, id));
        req.store.weighings.removeAll(gone);
        return null;
    }

    /** delFoodWeighRecordsById.v370: ids (comma separated food rows of the member's entries). */
    static Object deleteFoods(Request req) throws ApiException {
        Member m = req.member();
        Set<String> ids = new HashSet<>(ids(req, "ids"));
        Set<String> found = new HashSet<>();
        for (Weighing w : req.store.weighings) {
            if (!w.memberId.equals(m.id)) continue;
            for (WeighedFood f : w.foods) if (ids.contains(f.id)) found.add(f.id);
        }
        ids.removeAll(found);
        if (!ids.isEmpty()) throw new ApiException("11005", "record not found");
        for (Weighing w : req.store.weighings) {
            if (w.memberId.equals(m.id)) w.foods.removeIf(f -> found.contains(f.id));
        }
        req.store.weighings.removeIf(w -> w.foods.isEmpty());
        return null;
    }

    /** getFoodRecordTotal.v3110: foods = [{id, weight (g)}]; the totals of those foods. */
    static Object total(Request req) throws ApiException {
        req.member();
        JsonArray foods = req.jsonArray("foods");
        double[] sum = new double[NUTRIENTS.length];
        double weight = 0;
        for (JsonElement e : foods) {
            JsonObject r = e.getAsJsonObject();
            String id = text(r, "id");
            DiaryApi.Dish d = id == null ? null : req.store.dishes.get(id);
            if (d == null) throw ApiException.bad("id", id);
            double g = number(r, "weight");
            if (!(g >= 0)) throw ApiException.bad("weight", String.valueOf(r.get("weight")));
            add(sum, d, g);
            weight += g;
        }
        return totals(sum, weight);
    }

    // ---- helpers ----

    private static final String[] NUTRIENTS = {"kcal", "protein", "fat", "carbohydrate", "water", "dietaryFiber", "na",
            "potassium", "calcium", "iron", "vitaminC", "cholesterol"};

    private static double[] per100g(DiaryApi.Dish d) {
        return new double[]{d.kcal, d.protein, d.fat, d.carbohydrate, d.water, d.dietaryFiber, d.na, d.potassium,
                d.calcium, d.iron, d.vitaminC, d.cholesterol};
    }

    private static void add(double[] sum, DiaryApi.Dish d, double grams) {
        double[] v = per100g(d);
        for (int i = 0; i < v.length; i++) sum[i] += v[i] * grams / 100;
    }

    /** Totals with the shares: protein, fat and carbohydrate of the energy, water and fibre of the weight (%). */
    private static JsonObject totals(double[] sum, double weight) {
        JsonObject o = new JsonObject();
        o.addProperty("totalWeight", PlanApi.round(weight, 2));
        for (int i = 0; i < NUTRIENTS.length; i++) o.addProperty(NUTRIENTS[i], PlanApi.round(sum[i], 2));
        double energy = sum[1] * 4 + sum[2] * 9 + sum[3] * 4;
        o.addProperty("protein_percent", energy > 0 ? PlanApi.round(sum[1] * 4 * 100 / energy, 1) : 0);
        o.addProperty("fat_percent", energy > 0 ? PlanApi.round(sum[2] * 9 * 100 / energy, 1) : 0);
        o.addProperty("carbohydrate_percent", energy > 0 ? PlanApi.round(sum[3] * 4 * 100 / energy, 1) : 0);
        o.addProperty("water_percent", weight > 0 ? PlanApi.round(sum[4] * 100 / weight, 1) : 0);
        o.addProperty("dietaryFiber_percent", weight > 0 ? PlanApi.round(sum[5] * 100 / weight, 1) : 0);
        return o;
    }

    /** An entry as the app reads it (NutritionWeightHistoryEntity.ListDTO): its foods and totals. */
    private static JsonObject entry(Store s, Weighing w) {
        double[] sum = new double[NUTRIENTS.length];
        double weight = 0;
        JsonArray foods = new JsonArray();
        for (WeighedFood f : w.foods) {
            DiaryApi.Dish d = f.foodId == null ? null : s.dishes.get(f.foodId);
            JsonObject o = new JsonObject();
            o.addProperty("id", f.id);
            o.addProperty("historyid", w.id);
            o.addProperty("accountId", w.memberId);
            o.addProperty("foodId", f.foodId);
            o.addProperty("foodname", f.foodname);
            o.addProperty("recordTag", w.recordTag);
            o.addProperty("createTime", f.weighTime);
            o.addProperty("weight", f.weight);
            if (d != null) {
                o.addProperty("kcal", Math.round(d.kcal * f.weight / 100));
                o.addProperty("kcalPer", d.kcal);
                o.addProperty("protein", d.protein);
                o.addProperty("fat", d.fat);
                o.addProperty("carbohydrate", d.carbohydrate);
                add(sum, d, f.weight);
            }
            weight += f.weight;
            foods.add(o);
        }
        JsonObject o = totals(sum, weight);
        o.addProperty("id", w.id);
        o.addProperty("recordTag", w.recordTag);
        o.addProperty("createTime", w.createTime);
        o.add("foodList", foods);
        return o;
    }

    private static Weighing own(Request req, Member m, String id) throws ApiException {
        for (Weighing w : req.store.weighings) if (w.id.equals(id) && w.memberId.equals(m.id)) return w;
        throw new ApiException("11005", "record not found");
    }

    private static List<String> ids(Request req, String name) throws ApiException {
        List<String> ids = new ArrayList<>();
        for (String id : Arrays.asList(req.required(name).split(","))) if (!id.trim().isEmpty()) ids.add(id.trim());
        if (ids.isEmpty()) throw ApiException.bad(name, req.param(name));
        return ids;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        String s = e.getAsString().trim();
        return s.isEmpty() ? null : s;
    }

    private static double number(JsonObject o, String key) throws ApiException {
        try {
            return o.get(key).getAsDouble();
        } catch (RuntimeException e) {
            throw ApiException.bad(key, String.valueOf(o.get(key)));
        }
    }
}
