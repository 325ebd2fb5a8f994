/*
 * Holds one shared interstitial helper whose show call only records an "interShouldShow" analytics
 * event against the context saved by initFullAd; its load step does nothing and its availability
 * check always reports true.
 */
package com.jf.ads.ADTypeActivity;

import android.app.Activity;
import android.content.Context;

import com.jf.ads.adlibrary.Tools;

public class FullVideoActivity {
    private static FullVideoActivity fullVideoActivity = new FullVideoActivity();
    private Context mContext;
    private boolean mIsLoaded = false;
    private boolean mHasShowDownloadActive = false;

    public static FullVideoActivity getInstance() {
        return fullVideoActivity;
    }

    public void initFullAd(Context context) {
        this.mContext = context;
        LoadAd();
    }

    public void LoadAd() {
    }

    public boolean hasInterstitial() {
        return true;
    }

    public void showInterstitial(Activity activity) {
        // mContext is null until initFullAd has run on this singleton; the activity argument is
        // not used.
        Tools.TD_Event(mContext, "interShouldShow", "");
    }
}
