/*
 * Checks the token helpers under Robolectric. A token is the phone, a colon, and a Base64 AES
 * ciphertext of the path and the current time. Missing credentials give null, and the double-token
 * variants add a bearer prefix and a caller-given suffix. A separate check covers the week list
 * that DateUtils builds around a given day.
 */
package com.elvirel.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elvirel.token.utils.date.DateUtils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetTokenUtilsTest {

    @Before
    public void installProvider() {
        // The provider is registered before each test, and the preference test later reads
        // preferences through TokenProvider.context.
        Robolectric.setupContentProvider(TokenProvider.class, "com.example.xinlive.token");
    }

    @Test
    public void tokenCarriesThePhoneAndDecryptsToPathAndTime() throws Exception {
        long before = System.currentTimeMillis();
        String token = GetTokenUtils.getToken("/index/user/user", "13800000001", "secret123");

        assertTrue(token.startsWith("13800000001:"));
        assertTrue(!token.contains("\n"));
        // The AES key is the first 16 characters of CreateToken.encrypt(password), taken as UTF-8
        // bytes. That gives a 128-bit key when those characters are ASCII.
        String key = CreateToken.encrypt("secret123").substring(0, 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // substring(12) skips the 11-digit phone and its colon, leaving only the Base64
        // ciphertext.
        String plain = new String(cipher.doFinal(Base64.getDecoder().decode(token.substring(12))), StandardCharsets.UTF_8);
        // Splitting at the last colon keeps any colon inside the path with the path.
        assertEquals("/index/user/user", plain.substring(0, plain.lastIndexOf(':')));
        long millis = Long.parseLong(plain.substring(plain.lastIndexOf(':') + 1));
        // The embedded time must fall between the moments before and after the call, which shows
        // it is taken when the token is created.
        assertTrue(millis >= before && millis <= System.currentTimeMillis());
    }

    @Test
    public void noPhoneAndNoStoredLoginGivesNoToken() {
        assertNull(GetTokenUtils.getToken("/index/user/user", "", ""));
    }

    @Test
    public void doubleTokensWithASuffixAreDoubleTokensAndOldTokensNeedAFullStoredPassword() {
        SharedPreferences sf = PreferenceManager.getDefaultSharedPreferences(TokenProvider.context);
        sf.edit().putString("username", "13800000001").putString("password", "secret123").commit();
        // The regex requires the bearer prefix, the explicit phone rather than the stored one, a
        // non-whitespace token, and the suffix at the end. With no credentials given, as in the
        // next call, the stored username appears instead.
        assertTrue(GetTokenUtils.getTokenDouble("/index/user/user", "13800000002", "secret456", "#1").matches("bearer 13800000002:\\S+#1"));
        assertTrue(GetTokenUtils.getTokenDouble("/index/user/user", "#2").matches("bearer 13800000001:\\S+#2"));
        assertNull(CreateToken.getTokenOld("/index/user/user", null, null));
        sf.edit().putString("password", "").commit();
        assertNull(CreateToken.getTokenOld("/index/user/user", null, null));
    }

    @Test
    public void aSundaysWeekRunsFromTheMondayBefore() {
        Calendar sunday = Calendar.getInstance();
        sunday.set(2026, Calendar.DECEMBER, 20, 12, 0, 0);
        List<Long> week = DateUtils.getWeekDayList(sunday.getTimeInMillis());
        // The first entry is the same clock time six days earlier: 6 × 86,400,000 ms = 518,400,000
        // ms before the Sunday. The seventh entry is the Sunday itself.
        assertEquals(sunday.getTimeInMillis() - 6 * 24 * 60 * 60 * 1000L, (long) week.get(0));
        assertEquals(sunday.getTimeInMillis(), (long) week.get(6));
    }
}
