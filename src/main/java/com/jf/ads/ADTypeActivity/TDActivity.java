/*
 * Singleton that starts TalkingData analytics with the app id and channel from AdLibConfig and
 * requests the OAID 3 seconds later using the saved context.
 */
package com.jf.ads.ADTypeActivity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.jf.ads.ADsManager;
import com.jf.ads.adlibrary.AdLibConfig;
import com.tendcloud.tenddata.TalkingDataSDK;

public class TDActivity extends ADsManager{
    private static TDActivity tdActivity = new TDActivity();
    private Context mContext;
    private boolean mIsLoaded = false;
    private TDActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static TDActivity getInstance() {
        return tdActivity;
    }

    public void initTD(Context context){
        mContext =context;
        // initTD must run on a thread with a Looper, because the no-argument Handler binds to the
        // calling thread's looper.
        TalkingDataSDK.init(context, AdLibConfig.tdAppId, AdLibConfig.tdChannelID, "JianFan");
        //延迟获取OAID
        new Handler().postDelayed(new Runnable(){
            public void run() {
                TalkingDataSDK.getOAID(mContext);

            }
        }, 3000);

    }

}
