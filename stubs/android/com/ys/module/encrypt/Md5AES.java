/* Stand-in for com.ys.module.encrypt.Md5AES (private utility module, not served): the one-way
   transform the app applies to passwords and request signatures, as an MD5 digest of the UTF-8 text
   in 32 lower-case hex digits (null counts as ""). */
package com.ys.module.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5AES {
    public static String encryption(String plain) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((plain == null ? "" : plain).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException("MD5 not available", e);
        }
    }
}
