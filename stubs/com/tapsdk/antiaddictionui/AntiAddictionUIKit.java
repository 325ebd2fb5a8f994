/*
 * Stand-in for the TapTap SDK (its sign-in and identity services are not here): only what the
 * plug-in calls. With no identity service here, init takes the player as verified
 * and answers 500 (may play) on the main looper; without a client id it is refused.
 */
package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;

import java.util.HashMap;

public class AntiAddictionUIKit {
    public static final int USER_PLAYABLE = 500;
    private static final String TAG = "AntiAddiction";

    public static void init(Activity activity, String clientId, AntiAddictionFunctionConfig config,
                            final AntiAddictionUICallback callback) {
        if (TextUtils.isEmpty(clientId)) {
            Log.w(TAG, "init refused: no client id");
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCallback(USER_PLAYABLE, new HashMap<String, Object>());
            }
        });
    }

    public static void enterGame() {
        Log.i(TAG, "enterGame");
    }
}
