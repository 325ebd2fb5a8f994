/*
 * Stand-in for the TapTap SDK (its sign-in and identity services are not here): only what the
 * plug-in calls. An authorization hands the callback a token for the scope on the
 * main looper.
 */
package com.tds.common.oauth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tds.common.entities.AccessToken;

import java.util.UUID;

public class AuthorizeModel {
    public interface AuthorizationCallback {
        void onSuccess(AccessToken accessToken);
    }

    public static void authorize(Activity activity, final String scope, final AuthorizationCallback callback,
                                 String... permissions) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(new AccessToken(UUID.randomUUID().toString(), scope));
            }
        });
    }
}
