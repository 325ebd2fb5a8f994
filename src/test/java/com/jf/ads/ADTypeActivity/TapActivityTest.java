/*
 * Exercises the TapTap login and anti-addiction entry points after initTTSDK has read the manifest
 * config, reading what they log under "JFAds" and "AntiAddiction".
 */
package com.jf.ads.ADTypeActivity;

import static com.jf.ads.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jf.ads.ADsManager;
import com.jf.ads.Host;
import com.jf.ads.adlibrary.AdLibConfig;
import com.taptap.sdk.TapLoginHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TapActivityTest {
    private Activity activity;

    @Before
    public void readTheConfig() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADsManager.initTTSDK(activity);
    }

    @Test
    public void initTapTapLogsThePlayerIn() {
        TapActivity.getInstance().InitTapTap(activity);
        idle(1000);
        assertTrue(Host.log("JFAds").contains("onLoginSuccess"));
        assertNotNull(TapLoginHelper.getCurrentProfile());
    }

    @Test
    public void aFailedLoginLogsInAgain() {
        // Cleared after the @Before's initTTSDK, because that call would otherwise write the
        // manifest's client id back.
        AdLibConfig.clientID = null;
        TapActivity.getInstance().InitTapTap(activity);
        idle(1000);
        String failed = "TapTap authorization failed. cause: no client id: TapBootstrap.init was given none";
        int failures = Collections.frequency(Host.log("JFAds"), failed);
        // Each failed login starts another, so one more "LoginTap" than failures is logged: the
        // first login plus one per failure, with the latest still unanswered when the second ends.
        assertTrue(failures > 1);
        assertEquals(failures + 1, Collections.frequency(Host.log("JFAds"), "LoginTap"));
    }

    @Test
    public void antiAddictionLetsAVerifiedPlayerIntoTheGame() {
        TapActivity.getInstance().TapTapAntiAddiction();
        // idle(0) runs only what is already due on the main looper; the verified player's
        // enterGame needs no wait.
        idle(0);
        assertEquals(Collections.singletonList("enterGame"), Host.log("AntiAddiction"));
    }
}
