package com.selviro.jwhfat.ali_pay;

import java.util.Map;

/**
 * The result map of an Alipay authorisation: its status code, and from the "result" text
 * (key=value pairs joined by "&") the result_code ("200" is granted) and the auth_code. With
 * removeBrackets the values' surrounding quotes or braces are dropped.
 */
public class AuthResult {
    private final String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        String result = rawResult == null ? null : rawResult.get("result");
        if (result == null) return;
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets) value = value.replaceAll("^[\"{]+|[\"}]+$", "");
            if (key.equals("result_code")) resultCode = value;
            else if (key.equals("auth_code")) authCode = value;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
