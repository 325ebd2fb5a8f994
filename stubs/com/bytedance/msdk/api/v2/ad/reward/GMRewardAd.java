/*
 * Stand-in for the GroMore mediation ad SDK (the ad service is not here): only what the plug-in
 * calls. One reward video ad. A load answers on the main looper after a short delay, as a network
 * would: asked with the SDK's config in, the ad is loaded and cached, else the load fails. A shown
 * ad plays as a fully watched video.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class GMRewardAd {
    public static final int ERROR_CONFIG_NOT_LOADED = 40001;
    public static final int ERROR_NOT_READY = 40002;
    private static final long LOAD_DELAY_MS = 500;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private GMAdEcpmInfo loadedAd;
    private String loadInfo;
    private boolean shown;
    private boolean destroyed;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, final GMRewardedAdLoadCallback callback) {
        // the request goes out with the config that the SDK has now
        final boolean configLoaded = GMMediationAdSdk.configLoadSuccess();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!configLoaded) {
                    loadInfo = adUnitId + ": the SDK's config has not arrived";
                    if (callback != null) {
                        callback.onRewardVideoLoadFail(new AdError(ERROR_CONFIG_NOT_LOADED, loadInfo));
                    }
                    return;
                }
                loadedAd = new GMAdEcpmInfo(adUnitId, UUID.randomUUID().toString());
                loadInfo = adUnitId + ": loaded";
                if (callback != null) {
                    callback.onRewardVideoAdLoad();
                    callback.onRewardVideoCached();
                }
            }
        }, LOAD_DELAY_MS);
    }

    public boolean isReady() {
        return loadedAd != null && !shown && !destroyed;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /** The stand-in offers no play again, so this listener is never called. */
    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
    }

    public void showRewardAd(Activity activity) {
        final boolean ready = isReady();
        if (ready) {
            shown = true;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!ready) {
                    listener.onRewardedAdShowFail(new AdError(ERROR_NOT_READY, "the ad is not ready"));
                    return;
                }
                listener.onRewardedAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(new RewardItem());
                listener.onRewardedAdClosed();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return loadedAd == null ? null : Collections.singletonList(loadedAd);
    }

    public GMAdEcpmInfo getBestEcpm() {
        return loadedAd;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return getMultiBiddingEcpm();
    }

    public GMAdEcpmInfo getShowEcpm() {
        return loadedAd;
    }

    public List<String> getAdLoadInfoList() {
        return loadInfo == null ? null : Collections.singletonList(loadInfo);
    }
}
