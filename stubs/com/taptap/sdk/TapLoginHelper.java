/*
 * Stand-in for the TapTap SDK (its sign-in and identity services are not here): only what the
 * plug-in calls. A login answers the latest registered callback on the main looper
 * after a short delay: with no client id in the config given to TapBootstrap it fails, else the
 * player is logged in.
 */
package com.taptap.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tapsdk.bootstrap.TapBootstrap;
import com.tds.common.entities.TapConfig;

import java.util.UUID;

public class TapLoginHelper {
    private static final long LOGIN_DELAY_MS = 300;
    private static TapLoginResultCallback loginCallback;
    private static Profile currentProfile;

    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken accessToken);

        void onLoginCancel();

        void onLoginError(AccountGlobalError error);
    }

    /** The logged-in player. */
    public static class Profile {
        public final String openid;

        Profile(String openid) {
            this.openid = openid;
        }
    }

    public static void registerLoginCallback(TapLoginResultCallback callback) {
        loginCallback = callback;
    }

    public static void startTapLogin(Activity activity, String... permissions) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                TapConfig config = TapBootstrap.getConfig();
                if (config == null || TextUtils.isEmpty(config.clientId)) {
                    loginCallback.onLoginError(new AccountGlobalError("no client id: TapBootstrap.init was given none"));
                    return;
                }
                currentProfile = new Profile(UUID.randomUUID().toString());
                loginCallback.onLoginSuccess(new AccessToken(UUID.randomUUID().toString()));
            }
        }, LOGIN_DELAY_MS);
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }
}
