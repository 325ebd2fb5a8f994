/*
 * Stand-in for the TalkingData analytics SDK (its server is not here): each call is recorded to
 * the Android log, tag "TalkingData", with its arguments. No network is touched.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class TalkingDataSDK {
    private static final String TAG = "TalkingData";

    public static void init(Context context, String appId, String channelId, String custom) {
        Log.i(TAG, "init appId=" + appId + " channel=" + channelId + " custom=" + custom);
    }

    /** No OAID provider on this device: the ask is logged and null comes back. */
    public static String getOAID(Context context) {
        Log.i(TAG, "getOAID: no OAID provider");
        return null;
    }

    /** The context may be null: the interstitial passes one. */
    public static void onEvent(Context context, String eventId, double value, Map<String, Object> params) {
        Log.i(TAG, "onEvent " + eventId + " value=" + value + " params=" + new TreeMap<>(params));
    }
}
