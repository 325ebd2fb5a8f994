/*
 * Stand-in for the TapTap SDK (its sign-in and identity services are not here): only what the
 * plug-in calls. Gives the stand-in of TapTap's open service; no other service is
 * here.
 */
package com.tapsdk.antiaddiction.skynet;

import com.tapsdk.antiaddictionui.api.TapTapApi;

public class Skynet {
    public static final String RETROFIT_FOR_TAPTAP_OPEN_SERVICE = "TapTapOpenService";

    public static <T> T getService(String name, Class<T> service) {
        if (!RETROFIT_FOR_TAPTAP_OPEN_SERVICE.equals(name) || service != TapTapApi.class) {
            throw new IllegalArgumentException("no such service here: " + name);
        }
        return service.cast(new TapTapApi());
    }
}
