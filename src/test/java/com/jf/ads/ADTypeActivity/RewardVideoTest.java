/*
 * Drives the reward video path the way the game does. The @Before starts the ad SDK and the ad
 * type, then lets the main looper run one second, so the config (due after 100 ms) and the first
 * load (answered 500 ms after it is asked) both land before any test begins. The tests then show
 * ads and read the plug-in's "JFAds" log and the messages sent to Unity. They check the reward,
 * the timing of the reload and what a show does after baseDestroy.
 */
package com.jf.ads.ADTypeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.jf.ads.Host.idle;

import android.app.Activity;

import com.jf.ads.ADsManager;
import com.jf.ads.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    /**
     * The form in which a message to the "ADsManager" object's "OnAndroidMsg" method shows up in
     * the "Unity" log; package-private so RewardVideoNotLoadedTest can share REWARD_FAILED.
     */
    static final String REWARD_COMPLETE = "ADsManager.OnAndroidMsg: REWARD_COMPLETE";
    static final String REWARD_FAILED = "ADsManager.OnAndroidMsg: REWARD_FAILED";
    private static final String LOADED = "load RewardVideo ad success !";
    private Activity activity;
    private final ADsManager manager = (ADsManager) ADsManager.getInstance();

    @Before
    public void startTheAdsAsTheGameDoes() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADsManager.initTTSDK(activity);
        GMAdManagerHolder.InitAdType(activity);
        // One second covers the 100 ms config delay and the 500 ms load that follows it.
        idle(1000);
    }

    @Test
    public void aShownAdRewardsTheGameAndTheNextLoadsFourSecondsLater() {
        // the first load waits for the SDK's config: one request, no failure
        assertEquals(Collections.singletonList(LOADED), loads());
        manager.showRewardVideo(activity);
        // A show posts its listener calls to the main looper, so idle(0) must run before the
        // reward message exists.
        idle(0);
        assertEquals(Collections.singletonList(REWARD_COMPLETE), Host.log("Unity"));
        assertTrue(Host.log("TalkingData").contains(
                "onEvent showed value=0.0 params={channel=YOUR_TALKINGDATA_CHANNEL_ID, info=}"));

        // The reload is expected four seconds after the show, and its answer takes 500 ms more, so
        // it is due at about 4500 ms: at 3000 ms there is still one load, and at 4600 ms there are
        // two.
        idle(3000);
        assertEquals(1, loads().size());
        idle(1600);
        assertEquals(Arrays.asList(LOADED, LOADED), loads());
        manager.showRewardVideo(activity);
        idle(0);
        assertEquals(Arrays.asList(REWARD_COMPLETE, REWARD_COMPLETE), Host.log("Unity"));
    }

    @Test
    public void afterBaseDestroyTheAdIsGone() {
        GMAdManagerHolder.baseDestroy();
        manager.showRewardVideo(activity);
        idle(1000);
        // After baseDestroy the show is expected to fail and Unity to be told REWARD_FAILED; a
        // destroyed ad reports itself not ready.
        assertEquals(Collections.singletonList(REWARD_FAILED), Host.log("Unity"));
    }

    /** How the plug-in's loads ended, as it logs them. */
    private static List<String> loads() {
        List<String> ends = Host.log("JFAds");
        // Host.log builds a new list on each call, so removeIf here filters a copy and leaves the
        // recorded log alone.
        ends.removeIf(msg -> !msg.equals(LOADED) && !msg.startsWith("load RewardVideo ad error"));
        return ends;
    }
}
