/*
 * Signs every outgoing request and adds the caller's token. intercept builds an encrypted payload
 * from a random nonce and the account token. It signs the method, URL, content type, app version
 * and payload together, and attaches them as headers along with the language. It then hands the
 * request to addTokenParam, which puts the token into the form body or the URL query. The
 * signature is computed before the token is added, so it covers the URL without that parameter.
 */
package com.selviro.jwhfat.net;

import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.selviro.jwhfat.app.WealhubApp;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.utils.AES256Util;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.AppUtils;
import com.selviro.jwhfat.utils.Md5AES;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        String lan = WealhubApp.getApplication().getResources().getConfiguration().locale.getLanguage();

        // Only the bare codes "en" and "zh" are widened; any other language, such as "fr", is sent
        // as is.
        if (lan.equals("en")) {
            lan = "en-us";
        }
        if (lan.equals("zh")) {
            lan = "zh-cn";
        }

        String url = original.url().toString();

        LoginEntity loginData = AppCache.getLoginData();
        String token = null;

        // Without cached login data, the account falls back to the request's own "account" header,
        // which may be null.
        if (loginData != null) {
            token = loginData.getToken();
            loginData.getToken();
        } else {
            token = original.header("account");
        }
        String account = token;
        String method = original.method();
        String nonce = create32Code(32);
        String sdicVersion = AppUtils.getVersionName(WealhubApp.getApplication());
        String sdic_payload = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("nonce", nonce);
            jsonObject.put("account", account);
            // Below Android O, or if encoding throws, the payload stays empty, and that empty
            // string is both sent and signed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                sdic_payload = AES256Util.encode("AES_KEY_PLACEHOLDER", jsonObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String content = method + "\n" + url + "\n" + "application/x-www-form-urlencoded" + "\n" + sdicVersion + "\n" + sdic_payload + "\n";
        String sdic_sign = Md5AES.encryption(content);

        // addHeader appends, so a header the original request already carries stays next to the
        // new one.
        Request.Builder builder = original.newBuilder()
                .addHeader("sdic-payload", sdic_payload) /*加密后的随机数与账号*/
                .addHeader("content-type", "application/x-www-form-urlencoded")
                .addHeader("sdic-language", lan)
                .addHeader("sdic-version", sdicVersion)
                .addHeader("sdic-sign", sdic_sign); /*签名*/

        Request request = builder.build();
        return chain.proceed(addTokenParam(request));
    }


    //添加Token参数
    private Request addTokenParam(Request request) {
        Request.Builder builder = request.newBuilder();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // The form is rebuilt pair by pair with already-encoded names and values, so nothing is
        // encoded twice. Other bodies, including none on GET, are kept as they are, and the token
        // goes to the query, replacing any existing token parameter.
        if (request.body() instanceof FormBody) {
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            FormBody formBody = (FormBody) request.body();
            //把原来的参数添加到新的构造器
            for (int i = 0; i < formBody.size(); i++) {
                bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
            }
            //添加token
            bodyBuilder.add("token", AppCache.getToken());
            builder.method(request.method(), bodyBuilder.build());
        } else {
            //非表单请求：token加到Url
            builder.method(request.method(), request.body());
            urlBuilder.setEncodedQueryParameter("token", AppCache.getToken());
        }
        builder.url(urlBuilder.build());
        return builder.build();
    }


    public String parserRequestBody(RequestBody requestBody) {
        Buffer requestBuffer = new Buffer();
        try {
            requestBody.writeTo(requestBuffer);
            // The body is decoded with the charset of its content type, or UTF-8 when none is
            // given; a read failure returns an empty string.
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(Charset.forName("UTF-8"));
            }
            return requestBuffer.readString(charset);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }


    public String parserAccount(String url) {
        return "";
    }

    public String create32Code(int length) {
        // Each of the length characters is drawn uniformly from these 62 letters and digits; a
        // length of 0 gives an empty string.
        char[] chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray();
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        return sb.toString();
    }


}
