/* Backend stand-in (stubs/server): the food library:
   the foods the app lists by tab (all, collected, own, chosen before), one food's nutrients,
   collecting, and a member's own foods and dishes. Token required. The library is the one of
   DiaryApi (Store.dishes: nutrients per 100 g, a category of enums/FoodSpecies each); a member's
   own entries carry its id, collections are Store.dishCollections. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class FoodApi {
    private FoodApi() {
    }

    /**
     * food/getFood.v320: searchType 1 the library, 2 collected, 3 the member's own foods, 4
     * chosen before (newest first); foodType a category ("" all); foodName filters by name; page
     * from 1, rows a page.
     */
    static Object getFood(Request req) throws ApiException {
        Member m = req.member();
        int type = req.intParam("searchType", 1);
        if (type < 1 || type > 4) throw ApiException.bad("searchType", req.param("searchType"));
        int category = req.intParam("foodType", 0);
        List<DiaryApi.Dish> all = type == 4 ? chosen(req.store, m) : new ArrayList<>();
        if (type != 4) {
            for (DiaryApi.Dish d : req.store.dishes.values()) {
                boolean in = type == 2 ? DiaryApi.collected(req.store, m).contains(d.id) && (d.owner == null || d.owner.equals(m.id))
                        : type == 3 ? m.id.equals(d.owner) && !d.ownDish : d.owner == null;
                if (in) all.add(d);
            }
        }
        String name = req.param("foodName", "").trim().toLowerCase();
        all.removeIf(d -> !name.isEmpty() && !d.foodName.toLowerCase().contains(name) || category > 0 && d.category != category);
        return page(req.store, m, all, req.intParam("page", 1), req.intParam("rows", 20));
    }

    /** food/queryFoodChooseHistory.v320 (userId, page, rows): the foods the member's users ate, newest first. */
    static Object chooseHistory(Request req) throws ApiException {
        Member m = req.member();
        UserApi.ownUser(req, m, req.required("userId"));
        return page(req.store, m, chosen(req.store, m), req.intParam("page", 1), req.intParam("rows", 20));
    }

    /** food/queryFoodDetails.v320 (id): the food with all its nutrients, as a food (not a dish). */
    static Object details(Request req) throws ApiException {
        JsonObject o = (JsonObject) DiaryApi.details(req);
        o.addProperty("isMealFood", false);
        o.addProperty("mealFood", false);
        return o;
    }

    /** food/addOrCancelCollectFood.v320 (foodId, isCollect "1" collect / "0" cancel). */
    static Object collect(Request req) throws ApiException {
        Member m = req.member();
        DiaryApi.Dish d = DiaryApi.dish(req, m, req.required("foodId"));
        String c = req.required("isCollect");
        if (c.equals("1")) DiaryApi.collected(req.store, m).add(d.id);
        else if (c.equals("0")) DiaryApi.collected(req.store, m).remove(d.id);
        else throw ApiException.bad("isCollect", c);
        return null;
    }

    /** food/addOrUpdate.v320: a food of the member's own (foodName, kcal, protein, fat, carbohydrate, image). */
    static Object addFood(Request req) throws ApiException {
        own(req, false);
        return null;
    }

    /** appFood/addOrUpdate.v3150 (JSON body, the same keys): a dish of the member's own. */
    static Object addDish(Request req) throws ApiException {
        own(req, true);
        return null;
    }

    /** food/delCustomFood.v330 (foodId): deletes one of the member's own foods. */
    static Object delFood(Request req) throws ApiException {
        delete(req, req.required("foodId"));
        return null;
    }

    /** appFood/delFood.v3150 (id): deletes one of the member's own dishes. */
    static Object delDish(Request req) throws ApiException {
        delete(req, req.required("id"));
        return null;
    }

    // ---- helpers ----

    /**
     * A new own entry: a name (up to 20 characters), kcal 0-20000 and protein, fat and
     * carbohydrate 0-5000 ("" 0) per 100 g, the picture's address. It has no health light.
     */
    private static void own(Request req, boolean dish) throws ApiException {
        Member m = req.member();
        String name = req.required("foodName");
        if (name.length() > 20) throw ApiException.bad("foodName", name);
        DiaryApi.Dish d = new DiaryApi.Dish();
        d.foodName = name;
        req.required("kcal");
        d.kcal = amount(req, "kcal", 20000);
        d.protein = amount(req, "protein", 5000);
        d.fat = amount(req, "fat", 5000);
        d.carbohydrate = amount(req, "carbohydrate", 5000);
        d.image = req.param("image", "").trim();
        d.healthLight = "";
        d.meals = "";
        d.owner = m.id;
        d.ownDish = dish;
        d.id = req.store.nextId();
        req.store.dishes.put(d.id, d);
    }

    private static double amount(Request req, String name, double max) throws ApiException {
        double v = req.doubleParam(name, 0);
        if (v < 0 || v > max) throw ApiException.bad(name, req.param(name));
        return v;
    }

    /** Only the member's own entry is deleted (11005 otherwise); it leaves every collection. */
    private static void delete(Request req, String id) throws ApiException {
        Member m = req.member();
        DiaryApi.Dish d = DiaryApi.dish(req, m, id);
        if (d.owner == null) throw new ApiException("11005", "no such food");
        req.store.dishes.remove(d.id);
        for (Set<String> ids : req.store.dishCollections.values()) ids.remove(d.id);
    }

    /** The entries the member's users ate, each once, the latest first. */
    private static List<DiaryApi.Dish> chosen(Store store, Member m) {
        Set<String> ids = new LinkedHashSet<>();
        List<DiaryApi.Intake> mine = DiaryApi.intakesOf(store, m);
        for (int i = mine.size() - 1; i >= 0; i--) ids.add(mine.get(i).foodId);
        List<DiaryApi.Dish> list = new ArrayList<>();
        for (String id : ids) if (store.dishes.containsKey(id)) list.add(store.dishes.get(id));
        return list;
    }

    private static JsonObject page(Store store, Member m, List<DiaryApi.Dish> all, int page, int rows) {
        page = Math.max(1, page);
        rows = Math.max(1, rows);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(all.size(), page * rows); i++) list.add(DiaryApi.item(store, m, all.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.add("list", list);
        return o;
    }
}
