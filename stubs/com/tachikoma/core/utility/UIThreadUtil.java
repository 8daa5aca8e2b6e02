// Stand-in for the Kuaishou SDK's UI-thread helper (no registry serves it): runs the task on the main thread.
package com.tachikoma.core.utility;

import android.os.Handler;
import android.os.Looper;

public class UIThreadUtil {

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
