// Stand-in for the ZJ ad SDK, which no registry serves: no network; ads play through their callbacks at once.
package com.zj.zjsdk;

import android.content.Context;

public class ZjSdk {

    private static String sAppId;

    public static void init(Context context, String appId) {
        sAppId = appId;
    }
}
