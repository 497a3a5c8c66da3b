/*
 * Encrypts a string with AES, using the password's raw bytes as the key, and returns the
 * ciphertext as one Base64 line. Empty content or an empty password passes the content back
 * unchanged, and any crypto failure yields an empty string.
 */
package com.selviro.jwhfat.utils;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    private static final String ALGORITHM = "AES";

    private static final String ALGORITHMSTR = "AES/ECB/PKCS7Padding";

    /**
     * 加密
     */
    public static String encode(String content, String password){
        // Null or empty content is returned as is, so a caller passing null gets null back.
        if(TextUtils.isEmpty(content)){
            return content;
        } else if (password == null || password.isEmpty()) {
            return content;
        }else{
            try {
                byte[] bytesRet =  encrypt(password, content);
                String encodeData = Base64.encodeToString(bytesRet, Base64.DEFAULT);
                // 去掉\n
                if (encodeData.contains("\n")) {
                    encodeData = encodeData.replace("\n", "");
                }
                return encodeData;
            } catch (Exception e) {
                e.printStackTrace();
                // A failure gives "" rather than the plain content, so callers can tell it apart
                // from the unchanged pass-through cases.
                return "";
            }
        }
    }

    private static byte[] encrypt(String key, String content) throws Exception {
        // The key is the password's bytes in the default charset. AES accepts only 16, 24 or 32 of
        // them; any other length makes init throw, and encode turns that into "".
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHMSTR);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        return cipher.doFinal(content.getBytes("UTF-8"));
    }
}
