/*
 * Prints a whole game session. It starts each SDK in the order the game's scripts use, shows a
 * reward video twice in a row, touches the interstitial, the banner and TalkingData, and exits
 * through the dialog. Each step is announced with a "== game:" line, so the Android log lines that
 * follow can be read against it.
 */
package com.jf.ads;

import static com.jf.ads.Host.idle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.jf.ads.ADTypeActivity.GMAdManagerHolder;
import com.jf.ads.ADTypeActivity.TDActivity;
import com.jf.ads.ADTypeActivity.TapActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the Unity game's part: calls the plug-in as the game's scripts do and prints the Android
 * log. It asserts nothing. Run: mvn -q test -Dtest=UnityGameExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
    @Test
    public void playTheGame() {
        // Sends every log line, of any tag, to standard output as it is written, so the session
        // reads in order.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Exit later needs this activity to show its dialog on and to finish, as ADsManagerTest
        // shows.
        UnityPlayer.currentActivity = activity;

        game("ADsManager.initTTSDK(activity)");
        ADsManager.initTTSDK(activity);
        game("GMAdManagerHolder.InitAdType(activity)");
        GMAdManagerHolder.InitAdType(activity);
        game("TDActivity.getInstance().initTD(activity)");
        TDActivity.getInstance().initTD(activity);
        game("TapActivity.getInstance().InitTapTap(activity)");
        TapActivity.getInstance().InitTapTap(activity);
        // One second lets the ad config (100 ms) and the first reward load (500 ms after it) land,
        // along with the TapTap login.
        idle(1000);
        game("TapActivity.getInstance().TapTapAntiAddiction()");
        TapActivity.getInstance().TapTapAntiAddiction();
        // Four seconds have now passed in all, beyond the three at which TalkingData asks for the
        // OAID.
        idle(3000);

        ADsManager manager = (ADsManager) ADsManager.getInstance();
        game("showRewardVideo(activity), an ad is ready");
        manager.showRewardVideo(activity);
        idle(0);
        game("showRewardVideo(activity) again at once, before the reload");
        // The reload is expected four seconds after the first show, so this show finds the ad
        // already played and fails.
        manager.showRewardVideo(activity);
        // Five seconds cover the reload, due about 4.5 s after the first show.
        idle(5000);
        game("HasInterstitial() = " + manager.HasInterstitial() + ", then ShowInterstitial()");
        manager.ShowInterstitial();
        game("hideBannerdAd(activity)");
        manager.hideBannerdAd(activity);
        game("TD_Event(\"level_pass\", \"1\")");
        manager.TD_Event("level_pass", "1");
        game("ADsManager.Exit(), then the player confirms");
        ADsManager.Exit();
        idle(0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // This is true once the positive button has been clicked and the looper has run.
        game("the activity is finishing: " + activity.isFinishing());
    }

    private static void game(String step) {
        System.out.println("== game: " + step);
    }
}
