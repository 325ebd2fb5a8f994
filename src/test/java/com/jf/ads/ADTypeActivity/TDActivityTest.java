/*
 * Checks TalkingData's start: once the manifest config is read, initTD logs its init with the app
 * id and channel by 2900 ms, and the OAID request follows between 2900 and 3100 ms.
 */
package com.jf.ads.ADTypeActivity;

import static com.jf.ads.Host.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jf.ads.ADsManager;
import com.jf.ads.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TDActivityTest {
    @Test
    public void talkingDataStartsWithTheConfigAndIsAskedForTheOaidThreeSecondsLater() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // initTTSDK must come first, since it reads the app id and channel that the init line
        // carries.
        ADsManager.initTTSDK(activity);
        TDActivity.getInstance().initTD(activity);
        String init = "init appId=YOUR_TALKINGDATA_APP_ID channel=YOUR_TALKINGDATA_CHANNEL_ID custom=JianFan";
        idle(2900);
        assertEquals(Collections.singletonList(init), Host.log("TalkingData"));
        idle(200);
        assertEquals(Arrays.asList(init, "getOAID: no OAID provider"), Host.log("TalkingData"));
    }
}
