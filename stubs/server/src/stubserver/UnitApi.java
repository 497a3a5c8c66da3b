/* Backend stand-in (stubs/server): the unit table of the unit settings.
   Each unit's transfer turns the base value (kg, g, mmHg) into it, as the app's DeviceUnit uses
   it; type is the tab it belongs to: 1 Chinese units, 2 international units (pressure units have
   no tab). enable is false: the app marks the user's current choice itself. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class UnitApi {
    private UnitApi() {
    }

    /** getCountriesAndUnit.v350. */
    static Object countriesAndUnit(Request req) throws ApiException {
        req.member();
        JsonObject data = new JsonObject();
        JsonArray fat = new JsonArray();
        fat.add(unit(1, "kg", 1, 1));
        fat.add(unit(1, "斤", 2, 4));
        fat.add(unit(1, "g", 1000, 6));
        fat.add(unit(2, "kg", 1, 1));
        fat.add(unit(2, "lb", 2.2046226, 2));
        fat.add(unit(2, "st:lb", 0.157473, 5));
        JsonArray nutrition = new JsonArray();
        nutrition.add(unit(1, "g", 1, 1));
        nutrition.add(unit(1, "斤", 0.002, 11));
        nutrition.add(unit(1, "ml", 1, 12));
        nutrition.add(unit(2, "g", 1, 1));
        nutrition.add(unit(2, "ml", 1, 12));
        nutrition.add(unit(2, "oz", 0.035274, 3));
        nutrition.add(unit(2, "lb", 0.0022046, 2));
        JsonArray pressure = new JsonArray();
        pressure.add(unit(1, "mmHg", 1, 1));
        pressure.add(unit(1, "kPa", 0.133322, 2));
        data.add("fatof", fat);
        data.add("nutrition", nutrition);
        data.add("pressure", pressure);
        return data;
    }

    private static JsonObject unit(int type, String unit, double transfer, int unitId) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("unit", unit);
        o.addProperty("transfer", transfer);
        o.addProperty("enable", false);
        o.addProperty("unitId", unitId);
        return o;
    }
}
