/*
 * Checks that initTTSDK copies each meta-data key of the test manifest into its AdLibConfig field.
 */
package com.jf.ads.adlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jf.ads.ADsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLibConfigTest {
    @Test
    public void initTTSDKReadsEveryKeyFromTheManifest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADsManager.initTTSDK(activity);
        assertEquals("YOUR_TAPTAP_CLIENT_ID", AdLibConfig.clientID);
        assertEquals("YOUR_TAPTAP_CLIENT_TOKEN", AdLibConfig.clientToken);
        assertEquals("YOUR_SERVER_SECRET", AdLibConfig.serverSecret);
        assertEquals("YOUR_CSJ_APP_ID", AdLibConfig.CsjappId);
        assertEquals("YOUR_TALKINGDATA_APP_ID", AdLibConfig.tdAppId);
        assertEquals("YOUR_TALKINGDATA_CHANNEL_ID", AdLibConfig.tdChannelID);
        assertEquals("YOUR_REWARD_AD_UNIT_ID", AdLibConfig.rewardCode);
        // aapt stores "true" as a Boolean: it still comes back as text
        assertEquals("true", Tools.getData(activity, "DebugModle"));
        // debugModel being on is what lets Tools.LogInfo and LogError write the "JFAds" lines that
        // the other tests read.
        assertTrue(AdLibConfig.debugModel);
        assertEquals("YOUR_INTER_AD_UNIT_ID", AdLibConfig.interCode);
    }
}
