/*
 * Unity-facing bridge for ads and analytics. Static initTTSDK stores the context, loads
 * AdLibConfig and starts the mediation SDK. The interstitial, reward and banner methods forward to
 * GMAdManagerHolder with either Unity's current activity or the passed one. TD_Event sends
 * TalkingData events tagged with the channel, and Exit shows a confirm dialog. All of these read
 * the static mContext, which initTTSDK sets.
 */
package com.jf.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.jf.ads.ADTypeActivity.FullVideoActivity;
import com.jf.ads.ADTypeActivity.GMAdManagerHolder;
import com.jf.ads.adlibrary.AdLibConfig;
import com.jf.ads.adlibrary.Tools;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class ADsManager extends Activity {
    private static ADsManager aDsManager = new ADsManager();
    private Activity bannerActivity;
    private Activity showActivity;
    /**
     * Null until initTTSDK runs; Exit casts it to Activity, so it must be an Activity for the
     * confirm button to finish it.
     */
    public static Context mContext;

    public static Object getInstance() {
        Tools.LogInfo("getInstance");
        return aDsManager;
    }

    //抖音初始化--包含的有全屏、视频、banner
    public static void initTTSDK(Context context) {
        mContext = context;
        Tools.LogError("initSDK -------- ");
        AdLibConfig.InitConfig(context);
        GMAdManagerHolder.doInit(context);
    }

    public void initSDK(Context context) {

    }

    //始终返回true
    public boolean hasRewardAd() {
        return true;
    }

    //返回结果：有插屏广告为true，否则为false
    public boolean HasInterstitial() {
        // FullVideoActivity.hasInterstitial always returns true, so this does too.
        return FullVideoActivity.getInstance().hasInterstitial();
    }

    //展示插屏广告
    public void ShowInterstitial() {
        this.showActivity = UnityPlayer.currentActivity;
        Tools.LogInfo("Interstitial:  展示Interstitial广告");
        GMAdManagerHolder.ShowInter(showActivity);
    }

    //展示奖励视频广告
    public void showRewardVideo(Activity activity) {
        // The reward call reuses the bannerActivity field to hold the activity it passes on.
        this.bannerActivity = activity;
        Tools.LogInfo("Reward:  展示reward广告");
        GMAdManagerHolder.ShowReward(bannerActivity);
    }

    //隐藏BANNER广告
    public void hideBannerdAd(Activity activity) {
        this.bannerActivity = activity;
        Tools.LogInfo("Reward:  展示reward广告");
        // HideBanner only logs, so no banner state changes here.
        GMAdManagerHolder.HideBanner(bannerActivity);
    }

    public void setThinkingDataUserAdd(String userId){
    }
    //传入参数为 事件ID，参数=0，参数 json
    public void TD_Event(String EventName,String info){
        // The event value is fixed at 0.0; for example TD_Event("EventName", "x") sends {info:
        // "x", channel: tdChannelID} with mContext.
        Map<String,Object>map = new HashMap<String, Object>();
        map.put("info",info);
        map.put("channel",AdLibConfig.tdChannelID);
        TalkingDataSDK.onEvent(mContext,EventName,0.0,map);
    }

    //退出游戏前弹出确认对话框
    public static void Exit() {
        Tools.LogInfo("game:  Exit");
        // AlertDialog must be created on the UI thread, so the dialog work is posted through
        // runOnUiThread.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage("确认退出游戏？");
                builder.setTitle("提示");
                // Confirming finishes the activity held in mContext; cancelling only dismisses the
                // dialog.
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((Activity) mContext).finish();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }
}
