/* Stand-in for com.ys.module.encrypt.AESUtils (private utility module, not served): builds the
   signature of an older-API request. encryptFirsth joins the URL and the name=value pairs into the
   text to sign, encrypt is AES/ECB/PKCS5Padding with the module key, parseByte2HexStr hex-encodes.
   The module's own key is unknown, so a receiver can only treat the result as opaque. */
package com.ys.module.encrypt;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    private static final byte[] KEY = "ys.module.aeskey".getBytes(StandardCharsets.US_ASCII);

    public static String encryptFirsth(String url, String... params) {
        StringBuilder sb = new StringBuilder(url == null ? "" : url);
        for (int i = 0; i < params.length; i++) {
            sb.append(i == 0 ? '?' : '&').append(params[i]);
        }
        return sb.toString();
    }

    public static byte[] encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return cipher.doFinal((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    public static String parseByte2HexStr(byte[] buf) {
        StringBuilder sb = new StringBuilder();
        for (byte b : buf) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
