package com.jf.ads.ADTypeActivity;

import static com.jf.ads.ADTypeActivity.RewardVideoTest.REWARD_FAILED;
import static com.jf.ads.Host.idle;
import static org.junit.Assert.assertEquals;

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
    @Test
    public void nothingLoadsBeforeTheSdkStartsAndAShowThenFailsAndLoads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GMAdManagerHolder.InitAdType(activity);
        ADsManager.initTTSDK(activity);
        idle(1000);
        ((ADsManager) ADsManager.getInstance()).showRewardVideo(activity);
        assertEquals(Collections.singletonList(REWARD_FAILED), Host.log("Unity"));
        assertEquals(1, Collections.frequency(Host.log("JFAds"), "loadAd----------"));
    }
}
