/*
 * Computes MD5-based digests as lowercase hexadecimal strings: a keyed HMAC-MD5 over raw bytes,
 * and a plain MD5 over a string's UTF-8 bytes. Both methods are static and keep no state. On any
 * exception each prints the stack trace and returns an empty string instead of throwing.
 */
package com.elvirel.token.utils.des;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacMd5 {
    /**
     * 获取MAC
     *
     * @param keyBytes 秘钥 key
     * @param text     要加密的内容
     * @return 小写十六进制MAC
     */
    public static String getHmacMd5(byte[] keyBytes, byte[] text) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "HmacMD5");
            Mac mac = Mac.getInstance(keySpec.getAlgorithm());
            mac.init(keySpec);
            byte[] rawHmac = mac.doFinal(text);
            StringBuilder hexRaw = new StringBuilder(rawHmac.length * 2);
            for (byte hmac : rawHmac) {
                // The shift keeps the byte's sign, so the mask is needed: for 0xAB (-85), hmac >>
                // 4 is -6 and & 0x0f gives 10, the digit 'a'; the low nibble gives 11, 'b'.
                hexRaw.append("0123456789abcdef".charAt(hmac >> 4 & 0x0f));
                hexRaw.append("0123456789abcdef".charAt(hmac & 0x0f));
            }
            return hexRaw.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, such as SecretKeySpec rejecting a null or empty key.
        return "";
    }

    /**
     * 32位小写MD5
     */
    public static String getMd5(String password) {
        if (password == null) {
            return "";
        }
        try {
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // & 0xff lifts the signed byte into 0..255 so %02x always prints two digits: -1
                // becomes ff and 5 becomes 05, so the 16-byte digest gives 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
