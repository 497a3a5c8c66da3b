/* Backend stand-in (stubs/server): the member's bound devices and the product catalogue. A binding
   keeps the BlueDevice fields the app sent (the keys its getters add, like "open" or "mac", are not
   kept: "mac" only stands in for a missing deviceMac) plus id, def "Y", bindTime and createTime;
   one MAC once per member (20004). def is the device's on/off switch. The catalogue's products
   (invented for the stub) answer by product number: individualization in decimal
   (queryProductDetail), deviceCiphertextId in hex (getProductByProductId,
   queryProductDetailByDevice). Token required. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DeviceApi {
    private DeviceApi() {
    }

    /** The BlueDevice fields a binding keeps. */
    private static final Set<String> FIELDS = Set.of("deviceMac", "deviceName", "deviceCustomName", "deviceType",
            "deviceTypeCode", "deviceCiphertextId", "individualization", "delFlag", "customerCode", "unit",
            "connectType", "protocolSource", "modelNumber", "firmwareVersion", "hardwareVersion", "manufacturerName",
            "manufactory", "localName", "protocolVersion", "chipVersion", "bleVersion", "check", "personalize",
            "productDetail");

    /** One catalogue product: its getProductByProductId answer (DeviceInfoVo) and, when it has
     *  them, its theme and detail for queryProductDetail. */
    private static final class Product {
        final JsonObject info = new JsonObject();
        JsonObject personalize;
        JsonObject detail;

        Product(int number, String name, String company, String size, String netWeight, String unit, String range,
                String material, String intro) {
            info.addProperty("productId", String.format("%04X", number));
            info.addProperty("productName", name);
            info.addProperty("productImage", "");
            info.addProperty("productLogo", "");
            info.addProperty("backgroundImage", "");
            info.addProperty("companyName", company);
            info.addProperty("companyUrl", "https://www.selviro.example");
            info.addProperty("brandIntroduce", intro);
            info.addProperty("productSize", size);
            info.addProperty("productNetWeight", netWeight);
            info.addProperty("unit", unit);
            info.addProperty("loadRange", range);
            info.addProperty("material", material);
        }

        Product detail() {
            detail = new JsonObject();
            detail.addProperty("productName", info.get("productName").getAsString());
            detail.addProperty("productMaterial", info.get("material").getAsString());
            detail.addProperty("productRange", info.get("loadRange").getAsString());
            detail.addProperty("productSize", info.get("productSize").getAsString());
            detail.addProperty("productUnit", info.get("unit").getAsString());
            detail.addProperty("productWeight", info.get("productNetWeight").getAsString());
            return this;
        }

        Product theme(String primaryColor) {
            personalize = new JsonObject();
            personalize.addProperty("deviceBackground", "");
            personalize.addProperty("deviceLogo", "");
            personalize.addProperty("manufacturerLogo", "");
            personalize.addProperty("deviceCardbg", "");
            personalize.addProperty("primaryColor", primaryColor);
            return this;
        }
    }

    /** The catalogue by product number (the SD/SE products 0x0C01-0x0C08 and a Chipsea scale). */
    private static final Map<Integer, Product> CATALOGUE = new LinkedHashMap<>();

    static {
        String intro = "Selviro makes connected scales and health monitors for the whole family.";
        CATALOGUE.put(0x0C01, new Product(0x0C01, "Selviro Body Scale S1", "Selviro Health", "300x300x25 mm", "1.6 kg",
                "kg/lb/st/jin", "3-180 kg", "tempered glass, ITO electrodes", intro).detail().theme("#1BC0C0"));
        CATALOGUE.put(0x0C02, new Product(0x0C02, "Selviro Weight Scale W1", "Selviro Health", "280x280x22 mm", "1.3 kg",
                "kg/lb/st/jin", "3-180 kg", "tempered glass", intro).detail());
        CATALOGUE.put(0x0C03, new Product(0x0C03, "Selviro Baby Scale B1", "Selviro Health", "550x330x60 mm", "2.1 kg",
                "kg/lb/jin", "0-20 kg", "ABS", intro).detail());
        CATALOGUE.put(0x0C04, new Product(0x0C04, "Selviro Kitchen Scale K1", "Selviro Health", "180x150x18 mm", "0.4 kg",
                "g/oz/ml/lb", "1-5000 g", "stainless steel", intro).detail());
        CATALOGUE.put(0x0C05, new Product(0x0C05, "Selviro Blood Pressure Monitor P1", "Selviro Health", "140x100x60 mm",
                "0.3 kg", "mmHg/kPa", "0-299 mmHg", "ABS", intro).detail().theme("#F1415B"));
        CATALOGUE.put(0x0C06, new Product(0x0C06, "Selviro Smart Rope R1", "Selviro Health", "2.8 m", "0.2 kg", "times",
                "0-9999 jumps", "PVC, ABS handles", intro).detail());
        CATALOGUE.put(0x0C07, new Product(0x0C07, "Selviro Pocket Scale H1", "Selviro Health", "120x65x15 mm", "0.1 kg",
                "g/ct/oz", "0.01-500 g", "ABS", intro));
        CATALOGUE.put(0x0C08, new Product(0x0C08, "Selviro Body Scale S8 (8 electrodes)", "Selviro Health",
                "320x320x30 mm", "2.2 kg", "kg/lb/st/jin", "3-180 kg", "tempered glass, steel handles", intro).detail()
                .theme("#6C6FEC"));
        CATALOGUE.put(0x07D1, new Product(0x07D1, "Chipsea CS20 Scale", "Chipsea", "300x300x22 mm", "1.5 kg",
                "kg/lb/jin", "3-180 kg", "tempered glass", "A scale built on the Chipsea protocol.").detail());
    }

    /** queryDeviceList.v3130: the member's bindings, oldest first, as a BlueListEntity. */
    static Object queryDeviceList(Request req) throws ApiException {
        return new ArrayList<>(bindings(req, own(req)));
    }

    /** bindUserDevice.v3130: device = the scanned BlueDevice as JSON. */
    static Object bindUserDevice(Request req) throws ApiException {
        Member m = own(req);
        JsonObject sent;
        try {
            JsonElement e = JsonParser.parseString(req.required("device"));
            if (!e.isJsonObject()) throw ApiException.bad("device", req.param("device"));
            sent = e.getAsJsonObject();
        } catch (RuntimeException e) {
            throw ApiException.bad("device", req.param("device"));
        }
        JsonObject d = new JsonObject();
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            if (FIELDS.contains(e.getKey()) && !e.getValue().isJsonNull()) d.add(e.getKey(), e.getValue());
        }
        if (!d.has("deviceMac") && sent.has("mac") && !sent.get("mac").isJsonNull()) d.add("deviceMac", sent.get("mac"));
        String mac = text(d, "deviceMac");
        if (mac.isEmpty()) throw ApiException.missing("device.deviceMac");
        if (!d.has("deviceType")) throw ApiException.missing("device.deviceType");
        for (JsonObject b : bindings(req, m)) {
            if (mac.equalsIgnoreCase(text(b, "deviceMac"))) throw new ApiException("20004", "this device is bound already");
        }
        if (text(d, "deviceCustomName").isEmpty()) d.addProperty("deviceCustomName", text(d, "deviceName"));
        d.addProperty("id", req.store.nextId());
        d.addProperty("bindId", m.id);
        d.addProperty("def", "Y");
        String now = req.store.nowText(Store.DATE_TIME);
        d.addProperty("bindTime", now);
        d.addProperty("createTime", now);
        d.addProperty("delFlag", "0");
        bindings(req, m).add(d);
        req.store.log.info("member " + m.id + " bound device " + mac + " (type " + text(d, "deviceType") + ") as " + text(d, "id"));
        return d;
    }

    /** setUserDeviceStatus.v3130: isUse 1 switches the device on, 2 off. */
    static Object setUserDeviceStatus(Request req) throws ApiException {
        JsonObject d = binding(req, own(req));
        int isUse = req.intParam("isUse", 0);
        if (isUse != 1 && isUse != 2) throw ApiException.bad("isUse", req.param("isUse"));
        d.addProperty("def", isUse == 1 ? "Y" : "N");
        return null;
    }

    /** editUserDeviceName.v3130. */
    static Object editUserDeviceName(Request req) throws ApiException {
        JsonObject d = binding(req, own(req));
        d.addProperty("deviceCustomName", req.required("deviceCustomName"));
        return null;
    }

    /** unbindUserDevice.v3130. */
    static Object unbindUserDevice(Request req) throws ApiException {
        Member m = own(req);
        JsonObject d = binding(req, m);
        bindings(req, m).remove(d);
        req.store.log.info("member " + m.id + " unbound device " + text(d, "deviceMac"));
        return null;
    }

    /** queryProductDetail.v3150: the product of an individualization (decimal product number);
     *  an unknown one answers without theme and detail. */
    static Object queryProductDetail(Request req) throws ApiException {
        req.member();
        String individualization = req.required("individualization");
        JsonObject d = new JsonObject();
        d.addProperty("individualization", individualization);
        Product p;
        try {
            p = CATALOGUE.get(Integer.parseInt(individualization));
        } catch (NumberFormatException e) {
            p = null;
        }
        if (p != null) {
            if (p.personalize != null) d.add("personalize", p.personalize.deepCopy());
            if (p.detail != null) d.add("productDetail", p.detail.deepCopy());
        }
        return d;
    }

    /** queryProductDetailByDevice.v3150: a binding of the member with its product's theme and
     *  detail. */
    static Object queryProductDetailByDevice(Request req) throws ApiException {
        Member m = req.member();
        String id = req.required("deviceId");
        for (JsonObject b : bindings(req, m)) {
            if (id.equals(text(b, "id"))) {
                JsonObject d = b.deepCopy();
                Product p = product(text(b, "deviceCiphertextId"));
                if (p != null && p.personalize != null) d.add("personalize", p.personalize.deepCopy());
                if (p != null && p.detail != null) d.add("productDetail", p.detail.deepCopy());
                return d;
            }
        }
        throw new ApiException("11005", "no such device");
    }

    /** getProductByProductId: productId = the device's deviceCiphertextId (hex). */
    static Object getProductByProductId(Request req) throws ApiException {
        req.member();
        Product p = product(req.param("productId"));
        if (p == null) throw new ApiException("11005", "unknown product");
        return p.info.deepCopy();
    }

    // ---- helpers ----

    /** The caller, who must be the member named by userId (the app sends its member id). */
    private static Member own(Request req) throws ApiException {
        Member m = req.member();
        String userId = req.param("userId");
        if (userId != null && !userId.isEmpty() && !userId.equals(m.id)) {
            throw new ApiException("11003", "no permission for this member's devices");
        }
        return m;
    }

    private static List<JsonObject> bindings(Request req, Member m) {
        return req.store.devices.computeIfAbsent(m.id, k -> new ArrayList<>());
    }

    private static JsonObject binding(Request req, Member m) throws ApiException {
        String id = req.required("id");
        for (JsonObject d : bindings(req, m)) {
            if (id.equals(text(d, "id"))) return d;
        }
        throw new ApiException("11005", "no such device");
    }

    private static Product product(String hexNumber) {
        if (hexNumber == null || hexNumber.trim().isEmpty()) return null;
        try {
            return CATALOGUE.get(Integer.parseInt(hexNumber.trim(), 16));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
