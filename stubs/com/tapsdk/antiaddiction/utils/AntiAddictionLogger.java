/*
 * Stand-in for the TapTap SDK (its sign-in and identity services are not here): only what the
 * plug-in calls. Logs at debug level, tag "AntiAddiction".
 */
package com.tapsdk.antiaddiction.utils;

import android.util.Log;

public class AntiAddictionLogger {
    public static void d(String msg) {
        Log.d("AntiAddiction", msg);
    }
}
