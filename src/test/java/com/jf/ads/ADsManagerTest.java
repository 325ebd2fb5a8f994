/*
 * Tests the ADsManager calls the game makes directly: a TalkingData event, the interstitial and
 * the exit dialog. Each test reads the config from the manifest first, and the expected
 * TalkingData lines carry its channel id.
 */
package com.jf.ads;

import static com.jf.ads.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ADsManagerTest {
    private Activity activity;
    private final ADsManager manager = (ADsManager) ADsManager.getInstance();

    @Before
    public void startTheGame() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Exit's dialog and finish act on this activity, as the last test checks through
        // isFinishing.
        UnityPlayer.currentActivity = activity;
        ADsManager.initTTSDK(activity);
    }

    @Test
    public void aGameEventReachesTalkingDataWithItsInfoAndTheChannel() {
        manager.TD_Event("level_pass", "1");
        // HashMap's order puts channel before info in the logged params, and the value logged is
        // 0.0.
        assertEquals(Collections.singletonList(
                "onEvent level_pass value=0.0 params={channel=YOUR_TALKINGDATA_CHANNEL_ID, info=1}"),
                Host.log("TalkingData"));
    }

    @Test
    public void anInterstitialIsAlwaysThereAndItsShowIsRecorded() {
        assertTrue(manager.HasInterstitial());
        // The show is recorded as the event interShouldShow with empty info.
        manager.ShowInterstitial();
        assertEquals(Collections.singletonList(
                "onEvent interShouldShow value=0.0 params={channel=YOUR_TALKINGDATA_CHANNEL_ID, info=}"),
                Host.log("TalkingData"));
    }

    @Test
    public void exitAsksFirstAndOnlyAConfirmFinishesTheGame() {
        ADsManager.Exit();
        // The dialog appears only once the main looper runs, so each click is preceded by idle(0).
        idle(0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        // Cancel only dismisses the dialog; the game keeps running.
        assertFalse(activity.isFinishing());

        ADsManager.Exit();
        idle(0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }
}
