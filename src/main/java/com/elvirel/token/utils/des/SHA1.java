/*
 * Hashes a string's UTF-8 bytes with SHA-1 and returns the 20-byte digest as lowercase hex, or ""
 * for null input or on error.
 */
package com.elvirel.token.utils.des;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SHA1 {
    /**
     * 40位小写 SHA1
     */
    public static String encode(String str) {
        if (str == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest(str.getBytes(StandardCharsets.UTF_8))) {
                // Masking with 0xff turns a signed byte such as -1 into 255, so it prints as "ff"
                // rather than a sign-extended value; 20 bytes yield 40 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
