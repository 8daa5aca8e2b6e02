// Replacement for the private HTTP wrapper library: log helper over android.util.Log.
package com.elvirel.retrofit.location.intercept;

import android.util.Log;

public class Logger {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
