/*
 * Encrypts a UTF-8 string with AES in ECB mode under a key taken from the UTF-8 bytes of a string,
 * then returns the ciphertext as MIME-style Base64 text. Any failure is printed and turned into an
 * empty string.
 */
package com.elvirel.token.utils.des;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESEncode {
    /**
     * AES 加密
     *
     * @param key     16 位秘钥
     * @param content 要加密的内容
     * @return Base64 文本（每 76 个字符换行）
     */
    public static String getAESEncode(String key, String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // AES accepts only 16, 24 or 32 key bytes, so a 16-character ASCII key gives AES-128;
            // any other length throws here and the method returns "".
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // PKCS5 padding rounds 20 input bytes up to 32, which encode to 44 Base64 characters
            // with no line break.
            return Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
