/*
 * Stand-in for the TapTap SDK (its sign-in and identity services are not here): only what the
 * plug-in calls. Told the anti-addiction status.
 */
package com.tapsdk.antiaddictionui;

import java.util.Map;

public interface AntiAddictionUICallback {
    void onCallback(int status, Map<String, Object> more);
}
