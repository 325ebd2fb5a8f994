/*
 * Stand-in for the TapTap SDK (its sign-in and identity services are not here): only what the
 * plug-in calls. Whether this is the app's main process (a process of its own
 * has a name with ':').
 */
package com.tapsdk.antiaddictionui.utils;

import android.app.Application;

public class ActivityUtils {
    public static boolean isProcessMatchCore() {
        String processName = Application.getProcessName();
        return processName != null && !processName.contains(":");
    }
}
