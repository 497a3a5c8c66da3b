/*
 * Logs each HTTP exchange and rewrites its response into an annotated JSON body. intercept parses
 * the form body for the log and times the call. It lets printInfo merge the response JSON with
 * timing, URL and headers, and posts any non-success code through interceptorError. It then
 * returns a new text/plain body holding that merged JSON. The remaining methods move data between
 * responses and the local database: getDataFromCache answers the cached endpoint from stored rows,
 * while updateDatabase and updateInterface store fresh data and refresh records.
 */
package com.selviro.jwhfat.net;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.selviro.jwhfat.bean.InterfaceUpdateEntity;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.SelectOneUserTestDao;
import com.selviro.jwhfat.even.HttpMessage;
import com.selviro.jwhfat.utils.DatabaseManager;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;

public class HttpInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        String url = original.url().toString();
        String method = original.method();

        JSONObject requestJSONObject = parserRequestBody(original);

        Logger.t("Http-开始请求").d(method + "-" + "Url:" + url + "\n" + requestJSONObject.toJSONString());

        long startTime = System.currentTimeMillis();
        // startTime is taken before proceed, so the recorded timeout includes all later
        // interceptors and network time.
        Response response = chain.proceed(chain.request());

        JSONObject json = printInfo(url, response, startTime, false);

        interceptorError(json);

        // Downstream code receives this rewritten body, not the server's raw bytes, so it also
        // sees the added timeout, request and header: keys.
        ResponseBody responseBody = ResponseBody.create(json.toJSONString(), MediaType.get("text/plain"));
        Response response2 = response.newBuilder().body(responseBody).build();

        return response2;
    }

    public JSONObject printInfo(String url, Response response, long startTime, boolean fromCach) {
        long endTime = System.currentTimeMillis();
        String responseStr = "";
        JSONObject json = null;
        try {
            // Peeks the whole body. A null result from parseObject is replaced below.
            responseStr = response.peekBody(Long.MAX_VALUE).string();
            json = JSONObject.parseObject(responseStr);
        } catch (Exception e) {
            // A top-level array such as [1,2] fails parseObject and is kept under "response". Text
            // that is neither an object nor an array leaves an empty object.
            json = new JSONObject();
            try {
                Object jsonArray = JSONArray.parse(responseStr);
                json.put("response", jsonArray);
            } catch (Exception err) {

            }
        }
        if (json == null) {
            json = new JSONObject();
        }


        //响应头
        JSONObject header = new JSONObject();
        // Headers.toString prints one "Name: value" line per header, which the loop splits back
        // into pairs.
        Headers headers = response.headers();
        String headersString = headers.toString();
        String[] split = headersString.split("\n");
        for (String s : split) {
            if (s.contains(":")) {
                // Splits at the first colon only, and the value keeps its leading space. A
                // repeated header name keeps its last value.
                header.put(s.split(":", 2)[0], s.split(":", 2)[1]);
            }
        }

        header.put("fromCache", fromCach);


        // The timeout is elapsed milliseconds, e.g. 1250 minus 1000 gives 250. These keys
        // overwrite same-named server fields, and the header map sits under the literal key
        // "header:", colon included.
        json.put("timeout", endTime - startTime);
        json.put("request", url);
        json.put("header:", header);


        Logger.t("Http-请求成功").json(json.toJSONString());

        return json;
    }


    private static String bodyToString(final Request request) {
        try {
            // The copy shares the original body; any IOException yields null rather than partial
            // text.
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return null;
        }
    }


    public Response getDataFromCache(Request request, JSONObject requestJsonObject) {
        JSONObject data = null;
        String url = request.url().toString();
        // Only URLs containing the selectOneUserTest path are looked up, using the request's form
        // parameters as the query. A miss, or any other URL, returns null.
        if (url.contains(API.selectOneUserTest)) {
            data = DatabaseManager.getInstance().query("api/user/selectOneUserTest.v320", requestJsonObject, JSONObject.class);
        }

        if (data != null) {
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("code", HttpStatus.SUCCEED);
            jsonObject2.put("msg", "success");

            jsonObject2.put("data", data);
            ResponseBody responseBody = ResponseBody.create(jsonObject2.toJSONString(), MediaType.get("text/plain"));


            // The stored data is wrapped in a synthetic HTTP 200 with the same code, msg and data
            // keys the other methods read. sentRequestAtMillis is -1 because no request went out.
            Response response = new Response.Builder().request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("success")
                    .body(responseBody)
                    .header("Content-Type", "application/json;charset=utf-8")
                    .sentRequestAtMillis(-1L)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build();

            return response;
        } else {
            return null;
        }
    }

    public void updateInterface(JSONObject json) {
        if (json.containsKey("refreshInterfaces")) {
            try {
                // Each element is converted to InterfaceUpdateEntity. One failing element, for
                // instance a non-object, silently drops the whole batch, because the list is
                // stored only after the loop.
                JSONArray refreshInterfaces = json.getJSONArray("refreshInterfaces");
                ArrayList<InterfaceUpdateEntity> interfaceUpdateEntities = new ArrayList<>();
                for (Object refreshInterface : refreshInterfaces) {
                    interfaceUpdateEntities.add(((JSONObject) refreshInterface).toJavaObject(InterfaceUpdateEntity.class));
                }
                DatabaseManager.getInstance().updateInterface(interfaceUpdateEntities);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 使用orm数据库储存每个接口中需要缓存的数据
     *  api/user/selectOneUserTest.v320
     *
     * @param url
     * @param json
     */
    public void updateDatabase(String url, JSONObject json) {
        JSONObject data = json.getJSONObject("data");

        if (data == null) {
            return;
        }

        if (url.contains(API.selectOneUserTest)) {
            try {
                SelectOneUserTest selectOneUserTest = data.toJavaObject(SelectOneUserTest.class);
                SelectOneUserTestDao selectOneUserTestDao = DatabaseManager.getInstance().getSelectOneUserTestDao();
                // The refresh record is updated only after insertOrReplace succeeds; a conversion
                // or database error skips both.
                if (selectOneUserTestDao != null) {
                    selectOneUserTestDao.insertOrReplace(selectOneUserTest);
                    DatabaseManager.getInstance().updateInterfaceWhenRefresh(API.selectOneUserTest);
                }
            } catch (Exception e) {

            }
        }
    }

    public void interceptorError(JSONObject json) {
        if (json.containsKey("code")) {
            // getString turns a numeric code such as 0 into "0", so numeric and string codes
            // compare alike against SUCCEED.
            String code = json.getString("code");
            String msg = json.getString("msg");

            if (msg == null) {
                msg = "";
            }

            if (code != null) {
                // Every code other than SUCCEED, including the upgrade code, goes to the default
                // EventBus, with an empty string when msg is missing. Bodies without a code post
                // nothing.
                if (!code.equals(HttpStatus.SUCCEED)) {
                    EventBus.getDefault().post(new HttpMessage(code,msg));
                }
            }
        }
    }

    /**
     * Values stay URL-encoded. A pair with an empty value, such as "a=", is kept with an empty
     * value. A null body, as on GET, yields an empty object.
     */
    public JSONObject parserRequestBody(Request request) {
        RequestBody requestBody = request.body();
        JSONObject json = new JSONObject();
        try {
            Buffer requestBuffer = new Buffer();
            requestBody.writeTo(requestBuffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(Charset.forName("UTF-8"));
            }
            String content = requestBuffer.readString(charset);

            // For example, "a=1&b=x%3Dy&c" yields {a:"1", b:"x%3Dy"}. A piece without "=" is
            // dropped, and a repeated name keeps its last value.
            String[] strings = content.split("&");

            for (String string : strings) {
                if (string.contains("=")) {
                    json.put(string.split("=", 2)[0], string.split("=", 2)[1]);
                }
            }
        } catch (Exception e) {

        }

        return json;
    }


}
