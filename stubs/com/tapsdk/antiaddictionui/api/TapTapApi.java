/*
 * Stand-in for the TapTap SDK (its sign-in and identity services are not here): only what the
 * plug-in calls. TapTap's open service: with no identity service here, a player
 * with a token is taken as verified.
 */
package com.tapsdk.antiaddictionui.api;

import android.text.TextUtils;

import com.tapsdk.antiaddiction.reactor.Observable;
import com.tapsdk.antiaddictionui.entities.response.TapTapIdentifyInfoResult;

public class TapTapApi {
    public Observable<TapTapIdentifyInfoResult> fetchTapTapIdentifyInfo(String tapAuthToken) {
        return new Observable<>(new TapTapIdentifyInfoResult(!TextUtils.isEmpty(tapAuthToken)));
    }
}
