/*
 * Builds a session token by encrypting the text "appId:currentMillis" with AESEncode and prefixing
 * the result with an account name and a colon. The credentials come from the arguments or from the
 * "username" and "password" entries in the default SharedPreferences of TokenProvider.context.
 * Business code and password take precedence over the stored pair. The three variants differ in
 * how they turn a password into the 16-character AES key; getTokenDouble and getTokenOld also
 * prefix "bearer ". Exceptions that are caught print a stack trace and lead to a null return.
 */
package com.elvirel.token;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.elvirel.token.utils.des.AESEncode;
import com.elvirel.token.utils.des.HmacMd5;
import com.elvirel.token.utils.des.SHA1;

/**
 * 生成 Token
 */
public class CreateToken {

    /**
     * Uses the business pair only when both code and password are non-empty, otherwise the stored
     * pair, and returns null when neither pair is complete; the result has no "bearer " prefix.
     */
    public static String getToken(String appId, String businessCode, String businessPwd) {
        SharedPreferences sf = PreferenceManager.getDefaultSharedPreferences(TokenProvider.context);
        String username = sf.getString("username", "");
        String password = sf.getString("password", "");
        // The current millisecond makes the plaintext differ between calls, so tokens made at
        // different moments encrypt different text.
        String timeStamp = appId + ":" + System.currentTimeMillis();

        String sessionId = null;
        try {
            if (!TextUtils.isEmpty(businessCode) && !TextUtils.isEmpty(businessPwd)) {
                // The business password is first run through encrypt, so its key is the first 16
                // characters of that digest rather than of the raw password.
                businessPwd = encrypt(businessPwd);
                sessionId = String.format("%s:%s", businessCode, AESEncode.getAESEncode(businessPwd.substring(0, 16), timeStamp)) ;
            } else if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                // The stored password is used raw as the key source; one shorter than 16
                // characters makes substring throw, and the catch below leaves sessionId null.
                sessionId = String.format("%s:%s", username, AESEncode.getAESEncode(password.substring(0, 16), timeStamp));
            }
        } catch (Exception e) {
            // Any exception before assignment leaves sessionId null, which is what the caller
            // receives.
            e.printStackTrace();
        }
        return sessionId;
    }

    /**
     * 密码加密
     *
     * @param password 原始密码
     * @return 加密后密码
     */
    public static String encrypt(String password) {
        // Of the four digests concatenated below, two depend only on fixed strings and two on the
        // password; changing their order or the constants changes every key derived from this
        // result.
        String phone = "blog_";
        String pwd1 = SHA1.encode(phone);
        String pwd2 = HmacMd5.getMd5(password);
        String pwd3 = HmacMd5.getMd5("_encrypt");
        String pwd4 = SHA1.encode(password);
        return SHA1.encode(String.format("%s%s%s%s", pwd1, pwd2, pwd3, pwd4));
    }

    /**
     * Returns null when businessPwd, the stored password and the stored username are all empty;
     * businessCode is not checked here.
     */
    public static String getTokenDouble(String appId, String businessCode, String businessPwd) {
        SharedPreferences sf = PreferenceManager.getDefaultSharedPreferences(TokenProvider.context);
        String username = sf.getString("username", "");
        String password = sf.getString("password", "");
        if (TextUtils.isEmpty(businessPwd) && TextUtils.isEmpty(password) && TextUtils.isEmpty(username)) {
            return null;
        }
        String ts = appId + ":" + System.currentTimeMillis();
        if (!TextUtils.isEmpty(businessPwd)) {
            try {
                String md5 = HmacMd5.getMd5(businessPwd);
                if (TextUtils.isEmpty(md5)) {
                    return null;
                } else {
                    // The business key is HMAC-MD5 of the MD5 digest, using that digest as both
                    // key and message, then cut to 16 characters.
                    String hmacMd5 = HmacMd5.getHmacMd5(md5.getBytes(), md5.getBytes());
                    md5 = hmacMd5.substring(0, 16);
                    String aesStr = AESEncode.getAESEncode(md5, ts);
                    return "bearer " + businessCode + ":" + aesStr;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else if (TextUtils.isEmpty(password)) {
            return null;
        } else {
            // The stored password goes straight into HMAC-MD5 as both key and message, without the
            // MD5 step used for businessPwd, and this branch has no try block.
            String hmacMd5 = HmacMd5.getHmacMd5(password.getBytes(), password.getBytes());
            if (TextUtils.isEmpty(hmacMd5)) {
                return null;
            }
            String aesStr = AESEncode.getAESEncode(hmacMd5.substring(0, 16), ts);
            return "bearer " + username + ":" + aesStr;
        }
    }

    public static String getTokenOld(String appId, String businessCode, String businessPwd) {
        SharedPreferences sf = PreferenceManager.getDefaultSharedPreferences(TokenProvider.context);
        String username = sf.getString("username", "");
        String password = sf.getString("password", "");
        if (TextUtils.isEmpty(businessPwd) && TextUtils.isEmpty(password) && TextUtils.isEmpty(username)) {
            return null;
        }
        String ts = appId + ":" + System.currentTimeMillis();
        if (!TextUtils.isEmpty(businessPwd)) {
            try {
                // Here the raw businessPwd, not its MD5, is both HMAC key and message.
                String hmacMd5 = HmacMd5.getHmacMd5(businessPwd.getBytes(), businessPwd.getBytes());
                String md5 = hmacMd5.substring(0, 16);
                String aesStr = AESEncode.getAESEncode(md5, ts);
                return "bearer " + businessCode + ":" + aesStr;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else if (password.length() < 16) {
            // A stored password shorter than 16 characters cannot supply a key, so null is
            // returned before substring is reached.
            return null;
        } else {
            String password1 = password.substring(0, 16);
            String aesStr = AESEncode.getAESEncode(password1, ts);
            return "bearer " + username + ":" + aesStr;
        }
    }

}
