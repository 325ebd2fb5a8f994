package com.jf.ads.ADTypeActivity;

import static com.jf.ads.ADTypeActivity.RewardVideoTest.REWARD_FAILED;
import static com.jf.ads.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jf.ads.ADsManager;
import com.jf.ads.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** In a JVM of its own (see pom.xml): the ad SDK must not have been started before. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoNotLoadedTest {
    /**
     * A JVM of its own because GMMediationAdSdk keeps its config flag and callbacks in statics,
     * which an earlier test would already have set.
     */
    @Test
    public void nothingLoadsBeforeTheSdkStartsAndAFailedLoadIsRetriedFourSecondsLater() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This call comes before the SDK is started and must start no load. The count of 2 below
        // depends on that.
        GMAdManagerHolder.InitAdType(activity);
        ADsManager.initTTSDK(activity);
        GMAdManagerHolder.InitAdType(activity);
        // shown before the SDK's config is in: not loaded, and the load that this starts fails
        ((ADsManager) ADsManager.getInstance()).showRewardVideo(activity);
        // The show's load was asked without the config, so it fails 500 ms later.
        idle(1000);
        assertEquals(Collections.singletonList(REWARD_FAILED), Host.log("Unity"));
        assertTrue(Host.log("JFAds").contains(
                "load RewardVideo ad error : 40001, YOUR_REWARD_AD_UNIT_ID: the SDK's config has not arrived"));
        // the config callback's load and the show's
        assertEquals(2, loadAds());
        // The failure came at 500 ms and its retry is due 4 s after it, at 4.5 s. It is absent at
        // 4 s and has started by 5 s.
        idle(3000);
        assertEquals(2, loadAds());
        idle(1000);
        assertEquals(3, loadAds());
    }

    private static int loadAds() {
        return Collections.frequency(Host.log("JFAds"), "loadAd----------");
    }
}
