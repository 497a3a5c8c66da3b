/* Backend stand-in (stubs/server): the diet diary that the check-in page shows (pages/yb-checkin of
   src/main/assets/community) and the meal library the app adds to it from, and ApiService's
   queryClockinDetail. Token required. What a user ate is kept as
   one intake per dish and weight (Store.intakes); nutrients are per 100 g and scale with the
   weight. The dishes are a small invented library (DISHES, Store.dishes, with a category each),
   which is also the food library (FoodApi); a member may collect them (Store.dishCollections).
   Meal types: 1 breakfast, 2 lunch, 3 dinner, 4 snack. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DiaryApi {
    private DiaryApi() {
    }

    /** A dish of the meal library; nutrients per 100 g. meals: the meals it suits (B, L, D, S). */
    static final class Dish {
        String id, foodName, image = "", healthLight, meals;
        /** The member whose own dish it is; null for the library's. */
        String owner;
        /** A member's own entry made as a dish (appFood/addOrUpdate), not as a food (FoodApi). */
        boolean ownDish;
        /** The library's category (enums/FoodSpecies code); 0 for a member's own entry. */
        int category;
        double kcal, protein, fat, carbohydrate, water, dietaryFiber, na, potassium, calcium, iron, vitaminC, cholesterol;
    }

    /** One dish a user ate: weight in grams, meal type 1-4, day yyyy-MM-dd. */
    static final class Intake {
        String id, userId, foodId, foodName, day, createTime;
        double weight;
        int type;
    }

    /** The library: name, meals, kcal, protein, fat, carbohydrate, water, fibre, Na, K, Ca, Fe, vitamin C, cholesterol. */
    private static final Object[][] DISHES = {
            {"Oatmeal porridge with milk", "B", 1, 90, 3.9, 2.6, 13.1, 78.5, 1.3, 45, 150, 95, 0.9, 0.4, 6},
            {"Boiled egg", "BS", 11, 144, 12.6, 9.9, 0.8, 75.8, 0, 131, 138, 50, 1.8, 0, 372},
            {"Whole wheat toast", "B", 1, 247, 12.5, 3.4, 41.3, 36.0, 6.8, 450, 250, 107, 2.5, 0, 0},
            {"Soy milk", "BS", 3, 35, 3.0, 1.6, 1.8, 92.8, 0.4, 3, 117, 10, 0.5, 0, 0},
            {"Steamed rice", "LD", 1, 116, 2.6, 0.3, 25.9, 70.9, 0.3, 2, 30, 7, 1.3, 0, 0},
            {"Tomato scrambled eggs", "LD", 11, 86, 5.3, 5.9, 3.1, 84.1, 0.6, 260, 190, 22, 0.9, 8.5, 160},
            {"Stir-fried broccoli", "LD", 4, 51, 3.1, 3.0, 4.2, 88.3, 2.4, 190, 290, 45, 0.9, 52, 0},
            {"Grilled chicken breast", "LD", 9, 151, 29.6, 3.2, 0.4, 65.3, 0, 370, 330, 11, 0.8, 0, 85},
            {"Steamed sea bass", "LD", 12, 105, 18.6, 3.1, 0.6, 76.0, 0, 220, 330, 130, 1.2, 0, 80},
            {"Beef noodle soup", "L", 14, 88, 5.8, 2.2, 11.6, 79.4, 0.7, 310, 120, 14, 1.0, 1.2, 14},
            {"Tofu and seaweed soup", "LD", 3, 33, 3.2, 1.7, 1.5, 92.9, 0.5, 290, 95, 60, 1.1, 0.5, 0},
            {"Garden salad", "LD", 4, 32, 1.4, 1.9, 3.0, 92.5, 1.6, 120, 210, 30, 0.7, 16, 0},
            {"Apple", "S", 6, 52, 0.3, 0.2, 13.8, 85.6, 2.4, 1, 107, 6, 0.1, 4.6, 0},
            {"Plain yogurt", "SB", 10, 72, 3.5, 3.3, 6.9, 85.5, 0, 46, 155, 121, 0.1, 0.5, 13},
            {"Banana", "S", 6, 89, 1.1, 0.3, 22.8, 74.9, 2.6, 1, 358, 5, 0.3, 8.7, 0},
            {"Mixed nuts", "S", 7, 607, 20.0, 54.0, 21.3, 2.6, 7.0, 3, 630, 100, 3.0, 0.5, 0},
            {"Milk", "", 10, 61, 3.2, 3.3, 4.8, 88.1, 0, 43, 132, 113, 0.03, 0, 10},
            {"Potato", "", 2, 87, 1.9, 0.1, 20.1, 77.0, 1.8, 4, 379, 5, 0.3, 7.4, 0},
            {"Carrot", "", 4, 41, 0.9, 0.2, 9.6, 88.3, 2.8, 69, 320, 33, 0.3, 5.9, 0},
            {"Shiitake mushroom", "", 5, 34, 2.2, 0.5, 6.8, 89.7, 2.5, 9, 304, 2, 0.4, 0, 0},
            {"Pork loin", "", 8, 143, 21.0, 5.9, 0, 72.0, 0, 50, 360, 6, 0.8, 0, 65},
            {"Salmon", "", 12, 208, 20.4, 13.4, 0, 64.9, 0, 59, 363, 9, 0.3, 0, 55},
            {"Dark chocolate", "", 13, 546, 4.9, 31.3, 61.2, 1.4, 7.0, 24, 559, 56, 8.0, 0, 8},
            {"Orange juice", "", 15, 45, 0.7, 0.2, 10.4, 88.3, 0.2, 1, 200, 11, 0.2, 50, 0},
    };

    /** The library's dishes by id, as the server starts with them. */
    static Map<String, Dish> seedDishes() {
        Map<String, Dish> map = new LinkedHashMap<>();
        for (int i = 0; i < DISHES.length; i++) {
            Object[] r = DISHES[i];
            Dish d = new Dish();
            d.id = String.valueOf(9001 + i);
            d.foodName = (String) r[0];
            d.meals = (String) r[1];
            d.category = (Integer) r[2];
            double[] v = new double[12];
            for (int k = 0; k < 12; k++) v[k] = ((Number) r[3 + k]).doubleValue();
            d.kcal = v[0];
            d.protein = v[1];
            d.fat = v[2];
            d.carbohydrate = v[3];
            d.water = v[4];
            d.dietaryFiber = v[5];
            d.na = v[6];
            d.potassium = v[7];
            d.calcium = v[8];
            d.iron = v[9];
            d.vitaminC = v[10];
            d.cholesterol = v[11];
            // light: 1 eat freely, 2 in moderation, 3 eat less (energy density)
            d.healthLight = d.kcal < 120 ? "1" : d.kcal < 300 ? "2" : "3";
            map.put(d.id, d);
        }
        return map;
    }

    /** The library's dishes that suit a meal (B, L, D, S), in library order. */
    static List<Dish> dishesFor(Store store, String meal) {
        List<Dish> list = new ArrayList<>();
        for (Dish d : store.dishes.values()) if (d.owner == null && d.meals.contains(meal)) list.add(d);
        return list;
    }

    /** A dish the member may see (the library's or its own), else 11005. */
    static Dish dish(Request req, Member m, String id) throws ApiException {
        Dish d = id == null ? null : req.store.dishes.get(id.trim());
        if (d == null || d.owner != null && !d.owner.equals(m.id)) throw new ApiException("11005", "no such food");
        return d;
    }

    static Set<String> collected(Store store, Member m) {
        return store.dishCollections.computeIfAbsent(m.id, k -> new LinkedHashSet<>());
    }

    /** The dish as a list item (FoodListItem): kcal per 100 g; suggestIndex 0 freely, 1 moderately, 2 less. */
    static JsonObject item(Store store, Member m, Dish d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("foodName", d.foodName);
        o.addProperty("image", d.image);
        o.addProperty("kcal", d.kcal);
        o.addProperty("protein", String.valueOf(d.protein));
        o.addProperty("fat", String.valueOf(d.fat));
        o.addProperty("carbohydrate", String.valueOf(d.carbohydrate));
        o.addProperty("healthLight", d.healthLight);
        o.addProperty("suggestIndex", d.healthLight.isEmpty() ? 0 : Integer.parseInt(d.healthLight) - 1);
        o.addProperty("isCollect", collected(store, m).contains(d.id) ? "1" : "0");
        o.addProperty("isCustom", d.owner == null ? 1 : 2);
        return o;
    }

    /**
     * appFood/page.v3150: searchType 1 the library, 2 collected, 3 eaten before (newest
     * first), 4 the member's own; foodName filters by name; pageNo from 1, pageSize rows.
     */
    static Object page(Request req) throws ApiException {
        Member m = req.member();
        int type = req.intParam("searchType", 1);
        String name = req.param("foodName", "").trim().toLowerCase();
        int page = Math.max(1, req.intParam("pageNo", 1));
        int size = Math.max(1, req.intParam("pageSize", 20));
        List<Dish> all = new ArrayList<>();
        if (type == 3) {
            Set<String> ids = new LinkedHashSet<>();
            List<Intake> mine = intakesOf(req.store, m);
            for (int i = mine.size() - 1; i >= 0; i--) ids.add(mine.get(i).foodId);
            for (String id : ids) if (req.store.dishes.containsKey(id)) all.add(req.store.dishes.get(id));
        } else {
            for (Dish d : req.store.dishes.values()) {
                boolean in = type == 2 ? collected(req.store, m).contains(d.id) && (d.owner == null || d.owner.equals(m.id))
                        : type == 4 ? m.id.equals(d.owner) && d.ownDish : d.owner == null;
                if (in) all.add(d);
            }
        }
        all.removeIf(d -> !name.isEmpty() && !d.foodName.toLowerCase().contains(name));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(item(req.store, m, all.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.add("list", list);
        return o;
    }

    /** appFood/queryFoodDetails.v3150 (id): the dish with all its nutrients (FoodDetailBean). */
    static Object details(Request req) throws ApiException {
        Member m = req.member();
        Dish d = dish(req, m, req.required("id"));
        JsonObject o = item(req.store, m, d);
        o.addProperty("kcal", String.valueOf(d.kcal));
        o.addProperty("water", String.valueOf(d.water));
        o.addProperty("dietaryFiber", d.dietaryFiber);
        o.addProperty("na", d.na);
        o.addProperty("potassium", d.potassium);
        o.addProperty("calcium", d.calcium);
        o.addProperty("iron", d.iron);
        o.addProperty("vitaminC", d.vitaminC);
        o.addProperty("cholesterol", d.cholesterol);
        o.addProperty("isCollect", collected(req.store, m).contains(d.id) ? 1 : 0);
        // FoodDetailBean reads isCustom 1 as the member's own (the list item's 2)
        o.addProperty("isCustom", d.owner == null ? 0 : 1);
        o.addProperty("isLiquid", 0);
        o.addProperty("density", 1);
        o.addProperty("isMealFood", true);
        o.addProperty("mealFood", true);
        return o;
    }

    /** appFood/collectFood.V3150 (id, collect "1" collect / "0" cancel). */
    static Object collect(Request req) throws ApiException {
        Member m = req.member();
        Dish d = dish(req, m, req.required("id"));
        String c = req.required("collect");
        if (c.equals("1")) collected(req.store, m).add(d.id);
        else if (c.equals("0")) collected(req.store, m).remove(d.id);
        else throw ApiException.bad("collect", c);
        return null;
    }

    /**
     * foodChoose/addChoose.v330: userId, selectTime (the day; "" today, not in the future),
     * type (meal 1-4), and either food = JSON [{foodId, weight, name}] or one foodId with weight.
     * Every weight must be above 0 and every food known, else nothing is added.
     */
    static Object addChoose(Request req) throws ApiException {
        Member m = req.member();
        FamilyUser u = UserApi.ownUser(req, m, req.required("userId"));
        LocalDate day = day(req, "selectTime");
        if (day.isAfter(LocalDate.now())) throw ApiException.bad("selectTime", req.param("selectTime"));
        int type = mealType(req.required("type"));
        JsonArray foods;
        String food = req.param("food", "").trim();
        if (!food.isEmpty()) {
            try {
                JsonElement e = JsonParser.parseString(food);
                if (!e.isJsonArray()) throw ApiException.bad("food", food);
                foods = e.getAsJsonArray();
            } catch (RuntimeException e) {
                throw ApiException.bad("food", food);
            }
        } else {
            foods = new JsonArray();
            JsonObject one = new JsonObject();
            one.addProperty("foodId", req.required("foodId"));
            one.addProperty("weight", req.required("weight"));
            foods.add(one);
        }
        if (foods.size() == 0) throw ApiException.missing("food");
        List<Intake> add = new ArrayList<>();
        for (JsonElement e : foods) {
            JsonObject f = e.getAsJsonObject();
            Dish d = dish(req, m, f.has("foodId") ? f.get("foodId").getAsString() : null);
            double weight = weight(f.has("weight") ? f.get("weight").getAsString() : "");
            Intake in = new Intake();
            in.userId = u.id;
            in.foodId = d.id;
            in.foodName = d.foodName;
            in.weight = weight;
            in.type = type;
            in.day = day.format(Store.DATE);
            add.add(in);
        }
        for (Intake in : add) {
            in.id = req.store.nextId();
            in.createTime = req.store.nowText(Store.DATE_TIME);
            req.store.intakes.add(in);
        }
        return null;
    }

    /** foodChoose/editChooseFoodWeight.v320: id (the intake), foodId (must be its food), weight in g above 0. */
    static Object editWeight(Request req) throws ApiException {
        Member m = req.member();
        Intake in = ownIntake(req, m, req.required("id"));
        String foodId = req.param("foodId", "").trim();
        if (!foodId.isEmpty() && !foodId.equals(in.foodId)) throw ApiException.bad("foodId", foodId);
        in.weight = weight(req.param("weight", ""));
        return null;
    }

    /** foodChoose/delChooseFood.v320: id (the intake). */
    static Object delete(Request req) throws ApiException {
        Member m = req.member();
        req.store.intakes.remove(ownIntake(req, m, req.required("id")));
        return null;
    }

    /**
     * foodChoose/queryChooseByDay.v3150 (the check-in page's call; ApiService has none): userId,
     * day ("" today): the four meals with what was eaten (MealInfoItem keys: id, foodId, type,
     * weight; and foodName, image, kcal for the weight), each meal's kcal and the day's.
     */
    static Object byDay(Request req) throws ApiException {
        Member m = req.member();
        FamilyUser u = UserApi.ownUser(req, m, req.required("userId"));
        String day = day(req, "day").format(Store.DATE);
        JsonArray meals = new JsonArray();
        double total = 0;
        for (int type = 1; type <= 4; type++) {
            JsonArray foods = new JsonArray();
            double kcal = 0;
            for (Intake in : req.store.intakes) {
                if (!in.userId.equals(u.id) || !in.day.equals(day) || in.type != type) continue;
                Dish d = req.store.dishes.get(in.foodId);
                double k = d == null ? 0 : d.kcal * in.weight / 100;
                JsonObject f = new JsonObject();
                f.addProperty("id", in.id);
                f.addProperty("foodId", in.foodId);
                f.addProperty("type", in.type);
                f.addProperty("weight", in.weight);
                f.addProperty("foodName", in.foodName);
                f.addProperty("image", d == null ? "" : d.image);
                f.addProperty("kcal", Math.round(k));
                foods.add(f);
                kcal += k;
            }
            JsonObject meal = new JsonObject();
            meal.addProperty("type", type);
            meal.addProperty("kcal", Math.round(kcal));
            meal.add("foods", foods);
            meals.add(meal);
            total += kcal;
        }
        JsonObject o = new JsonObject();
        o.addProperty("day", day);
        o.addProperty("userId", u.id);
        o.addProperty("intakeKcal", Math.round(total));
        o.addProperty("adviceKcal", PlanApi.dailyKcal(req.store, u));
        o.add("meals", meals);
        return o;
    }

    /**
     * companion/queryClockinDetail.v3150 (day): the current user's intake that day against the
     * advice (ClockinDetail): the day's kcal budget (PlanApi.dailyKcal) with 15 % of it from
     * protein, 25 % from fat and 60 % from carbohydrate (4, 9 and 4 kcal a gram).
     */
    static Object clockin(Request req) throws ApiException {
        Member m = req.member();
        FamilyUser u = req.store.mainUser(m);
        for (FamilyUser x : req.store.usersOf(m.id)) if ("Y".equals(x.current)) u = x;
        String day = day(req, "day").format(Store.DATE);
        double kcal = 0, protein = 0, fat = 0, carbohydrate = 0;
        for (Intake in : req.store.intakes) {
            Dish d = req.store.dishes.get(in.foodId);
            if (d == null || !in.userId.equals(u.id) || !in.day.equals(day)) continue;
            double f = in.weight / 100;
            kcal += d.kcal * f;
            protein += d.protein * f;
            fat += d.fat * f;
            carbohydrate += d.carbohydrate * f;
        }
        int advice = PlanApi.dailyKcal(req.store, u);
        JsonObject o = new JsonObject();
        o.addProperty("intakeKcal", Math.round(kcal));
        o.addProperty("adviceKcal", advice);
        o.addProperty("intakeProtein", PlanApi.round(protein, 1));
        o.addProperty("adviceProtein", PlanApi.round(advice * 0.15 / 4, 1));
        o.addProperty("intakeFat", PlanApi.round(fat, 1));
        o.addProperty("adviceFat", PlanApi.round(advice * 0.25 / 9, 1));
        o.addProperty("intakeCarbohydrate", PlanApi.round(carbohydrate, 1));
        o.addProperty("adviceCarbohydrate", PlanApi.round(advice * 0.60 / 4, 1));
        return o;
    }

    // ---- helpers ----

    static List<Intake> intakesOf(Store store, Member m) {
        List<Intake> list = new ArrayList<>();
        for (Intake in : store.intakes) {
            FamilyUser u = store.users.get(in.userId);
            if (u != null && u.memberId.equals(m.id)) list.add(in);
        }
        return list;
    }

    private static Intake ownIntake(Request req, Member m, String id) throws ApiException {
        for (Intake in : intakesOf(req.store, m)) if (in.id.equals(id)) return in;
        throw new ApiException("11005", "no such record");
    }

    private static int mealType(String type) throws ApiException {
        if (!type.matches("[1-4]")) throw ApiException.bad("type", type);
        return Integer.parseInt(type);
    }

    private static double weight(String text) throws ApiException {
        try {
            double w = Double.parseDouble(text.trim());
            if (w > 0 && w <= 5000) return w;
        } catch (NumberFormatException e) {
            // answered below
        }
        throw ApiException.bad("weight", text);
    }

    /** The day in parameter name (yyyy-MM-dd, or the date part of a date-time); today when empty. */
    static LocalDate day(Request req, String name) throws ApiException {
        String v = req.param(name, "").trim();
        if (v.isEmpty()) return LocalDate.now();
        try {
            return LocalDate.parse(v.length() > 10 ? v.substring(0, 10) : v, Store.DATE);
        } catch (DateTimeParseException e) {
            throw ApiException.bad(name, v);
        }
    }
}
