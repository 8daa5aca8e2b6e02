/*
 * Converts dp to pixels and copies plain text to the clipboard.
 */
package com.example.xinlive.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ScreenUtil {

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; 10dp at
        // density 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 复制文字到剪贴板
     */
    public static void copyContent(Context context, String content) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The new plain-text clip, labelled "text", replaces the current primary clip.
        cm.setPrimaryClip(ClipData.newPlainText("text", content));
    }
}
