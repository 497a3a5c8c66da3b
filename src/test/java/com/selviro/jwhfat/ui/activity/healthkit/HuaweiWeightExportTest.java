/*
 * Links Huawei Health directly over HTTP to the stub's OAuth and health-kit endpoints, saving in
 * AppCache the token, collector id and flag that the settings link would leave. Then it weighs on
 * a simulated body-fat scale and checks the data point the report writes to Huawei. call is the
 * HTTP helper for the linking steps. The test waits on the stub's written list, since the write
 * comes only after the report opens.
 */
package com.selviro.jwhfat.ui.activity.healthkit;

import android.app.Activity;

import com.clj.fastble.sim.BodyFatScalePeripheral;
import com.clj.fastble.sim.SimDevices;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.HuaweiAuthEntity;
import com.selviro.jwhfat.ui.activity.report.HealthReportActivity;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.weight.WeighingTestBase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/** With Huawei Health linked, a weighing's report writes the weight to Huawei Health. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiWeightExportTest extends WeighingTestBase {

    /**
     * Sends body with the given method and an optional bearer token; a 302 returns its Location,
     * anything else the response body, so the authorize step and the JSON steps share one helper.
     */
    private String call(String method, String path, String auth, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setInstanceFollowRedirects(false);
        if (auth != null) c.setRequestProperty("Authorization", "Bearer " + auth);
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return c.getResponseCode() == 302 ? c.getHeaderField("Location") : new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The state the settings' link leaves (linked through Huawei's OAuth, body-weight collector registered). */
    private void linkedToHuaweiHealth() throws Exception {
        String redirect = call("POST", "oauth2/v3/authorize", null,
                "client_id=YOUR_HUAWEI_CLIENT_ID&redirect_uri=https://oauth-redirect.example/&scope=openid");
        // The code is everything after code= in the redirect, so this relies on code being its
        // last parameter.
        String code = URLDecoder.decode(redirect.substring(redirect.indexOf("code=") + 5), StandardCharsets.UTF_8);
        HuaweiAuthEntity.HuaweiAuthAccessToken token = new Gson().fromJson(call("POST", "oauth2/v3/token", null,
                "grant_type=authorization_code&client_id=YOUR_HUAWEI_CLIENT_ID&client_secret=YOUR_HUAWEI_CLIENT_SECRET"
                        + "&redirect_uri=https://oauth-redirect.example/&code=" + code), HuaweiAuthEntity.HuaweiAuthAccessToken.class);
        // Registers a raw body-weight collector with the new access token; the first collectorId
        // in the answer is the id saved for the app to write to.
        JsonElement collectors = JsonParser.parseString(call("POST", "healthkit/v2/dataCollectors", token.getAccess_token(),
                "{\"collectorType\":\"raw\",\"collectorDataType\":{\"name\":\"com.huawei.instantaneous.body_weight\"}}"));
        AppCache.saveHuaweiAuth(token);
        AppCache.saveCollectorDataId(collectors.getAsJsonObject().getAsJsonArray("dataCollector").get(0).getAsJsonObject().get("collectorId").getAsString());
        AppCache.getAppConfig().setAuthHuaweiHealth(true).save();
    }

    @Test
    public void aWeighingsReportWritesTheWeightToHuaweiHealth() throws Exception {
        linkedToHuaweiHealth();
        scale(1, "C8:47:8C:10:00:52", true);
        BodyFatScalePeripheral device = SimDevices.add(new BodyFatScalePeripheral(new JSONObject("{mac: 'C8:47:8C:10:00:52', awake: true}")));
        Activity weighing = readingToConfirm(device);
        click(weighing, R.id.sl_weight_confirm);
        follow(weighing, HealthReportActivity.class);

        // The stub's list is read under the store lock, as every access to it in these tests is.
        waitFor(() -> {
            synchronized (store) {
                return !store.huawei.written.isEmpty();
            }
        });
        synchronized (store) {
            JsonObject point = store.huawei.written.get(0);
            assertEquals("com.huawei.instantaneous.body_weight", point.get("dataTypeName").getAsString());
            JsonObject weight = point.getAsJsonArray("value").get(0).getAsJsonObject();
            assertEquals("body_weight", weight.get("fieldName").getAsString());
            // 72.4 is the weight expected from the simulated scale created without a reading; the
            // 0.01 delta absorbs float rounding.
            assertEquals(72.4, weight.get("floatValue").getAsDouble(), 0.01);
        }
    }
}
