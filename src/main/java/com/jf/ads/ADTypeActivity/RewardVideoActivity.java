/*
 * Loads and shows a rewarded video through the mediation SDK on one shared instance, reporting
 * results to Unity as "REWARD_COMPLETE" or "REWARD_FAILED". initRewardAD stores the activity,
 * builds the two show listeners and the load callback, then loads at once if the SDK config is
 * ready or waits for mSettingConfigCallback. mLoadSuccess tracks whether a loaded ad is waiting:
 * the load callbacks set it and showRewardVideo clears it when it shows an ad. A reload follows a
 * granted reward (4 s later), a show or video failure (at once), a load failure (4 s later) and a
 * show attempt with nothing loaded (at once); each reload replaces mGMRewardAd.
 */
package com.jf.ads.ADTypeActivity;

import android.app.Activity;
import android.os.Handler;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.jf.ads.adlibrary.Tools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardVideoActivity extends Activity {
    /**
     * Created at class load and handed out by getInstance; every field below belongs to this one
     * object.
     */
    private static RewardVideoActivity rewardVideoActivity = new RewardVideoActivity();
    /**
     * Set by initRewardAD; used to build each GMRewardAd and to record events, and null after
     * destroy.
     */
    private Activity mActivity;
    /**
     * Replaced by every loadAd, so showRewardVideo and the print helpers always act on the most
     * recent request.
     */
    private GMRewardAd mGMRewardAd;
    private GMRewardedAdListener mGMRewardedAdListener;
    private GMRewardedAdListener mGMRewardedPlayAgainListener;
    private GMRewardedAdLoadCallback mGMRewardedAdLoadCallback;
    private Handler mHandler;
    private String mAdUnitVerticalId = "YOUR_REWARD_AD_UNIT_ID";     //此处设置（竖版/横版）代码位id
    /**
     * True after onRewardVideoAdLoad or onRewardVideoCached; false after a load failure and after
     * a successful show.
     */
    private boolean mLoadSuccess;

    public static RewardVideoActivity getInstance() {
        return rewardVideoActivity;
    }

    /**
     * initListener must finish before initAdLoader because initAdLoader may call loadAd at once,
     * and the load callback it creates must exist before that call.
     */
    public void initRewardAD(Activity activity) {
        this.mActivity = activity;
        Tools.LogError("initRewardAD----------");
        initListener();
        initAdLoader();
    }

    private void initListener() {
        //创建监听回调
        mGMRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                Tools.LogError("onRewardedAdShow");
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // A null error returns early, so no reload is started in that case.
                if (adError == null) {
                    return;
                }
                Tools.LogError("onRewardedAdShowFail, errCode: " + adError.code + ", errMsg: " + adError.message);
                // Reloads at once, with no delay, so a fresh ad can be ready for the next show
                // request.
                loadAd(mAdUnitVerticalId);
            }

            @Override
            public void onRewardClick() {
                Tools.LogError("onRewardClick");
            }

            @Override
            public void onRewardedAdClosed() {
                Tools.LogError("onRewardedAdClosed");
            }

            @Override
            public void onVideoComplete() {
                Tools.LogError("onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Tools.LogError("onVideoError");
                // Same immediate reload as a show failure, since this ad object cannot be shown
                // again.
                loadAd(mAdUnitVerticalId);
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // The reload is only scheduled here (4000 ms later), so Unity receives
                // REWARD_COMPLETE before the next ad starts loading.
                LoadAdWait();
                Tools.TD_Event(mActivity, "showed", "");
                Tools.SendToUnityMsg("REWARD_COMPLETE");
                Tools.LogError("onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
            }
        };

        //此回调主要用于play again奖励
        //一般用在激励视频的激励之后，比如：观看完视频之后可以再领取10金币
        mGMRewardedPlayAgainListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                // Set on the ad alongside the main listener; unlike it, failures here only log and
                // do not trigger a reload.
                Tools.LogError("onRewardedAdShow---play again");
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                if (adError == null) {
                    return;
                }
                Tools.LogError("onRewardedAdShowFail---play again, errCode: " + adError.code + ", errMsg: " + adError.message);
            }

            @Override
            public void onRewardClick() {
                Tools.LogError("onRewardClick---play again");
            }

            @Override
            public void onRewardedAdClosed() {
                Tools.LogError("onRewardedAdClosed---play again");
            }

            @Override
            public void onVideoComplete() {
                Tools.LogError("onVideoComplete---play again");
            }

            @Override
            public void onVideoError() {
                Tools.LogError("onVideoError---play again");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // Reloads at once, whereas the main listener's reward reload waits 4 s through
                // LoadAdWait.
                loadAd(mAdUnitVerticalId);
                Tools.LogError("onRewardVerify---play again");
                Tools.TD_Event(mActivity, "showed", "");
                Tools.SendToUnityMsg("REWARD_COMPLETE");
            }

            @Override
            public void onSkippedVideo() {
            }
        };
    }

    private void initAdLoader() {
        //创建广告加载监听，然后加载广告
        mGMRewardedAdLoadCallback = new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError loadAdError) {
                //广告加载失败
                //具体错误信息看adError
                mLoadSuccess = false;
                // After a load failure the next attempt is delayed through LoadAdWait rather than
                // retried at once.
                Tools.LogError("load RewardVideo ad error : " + loadAdError.code + ", " + loadAdError.message);
                //激励视频加载失败后等 4 秒再重新加载
                LoadAdWait();
            }

            @Override
            public void onRewardVideoAdLoad() {
                //广告加载成功
                mLoadSuccess = true;
                // Either this callback or onRewardVideoCached marks the ad as available;
                // showRewardVideo still checks isReady before showing.
                Tools.LogError("load RewardVideo ad success !");
            }

            @Override
            public void onRewardVideoCached() {
                // The bidding and cache details are logged only once the ad is cached, when they
                // are filled in.
                mLoadSuccess = true;
                Tools.LogError("onRewardVideoCached....缓存成功");
                //打印加载的广告信息
                printLoadAdInfo();
            }
        };

        //加载广告：config 已拉取时直接加载，否则在 config 回调中加载
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(mAdUnitVerticalId);
        } else {
            // mSettingConfigCallback is an instance field initialized at construction, so it
            // already exists when registered here; its configLoad calls loadAd.
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Each call builds a new GMRewardAd for mActivity, overwriting the previous reference, and
     * starts an asynchronous load that reports through mGMRewardedAdLoadCallback.
     */
    private void loadAd(String id) {
        Tools.LogError("loadAd----------");
        //创建激励视频广告对象
        mGMRewardAd = new GMRewardAd(mActivity, id);
        String mediaExtraInfo = "pangle media_extra";
        //创建激励视频广告请求参数AdSlot
        Map<String, String> customizeMap = new HashMap<>();
        customizeMap.put("pangle", mediaExtraInfo);
        // The slot plays muted at volume 0 with a fixed reward of 3 金币 and a fixed user id for
        // every request.
        GMAdSlotRewardVideo adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)//设置静音
                .setVolume(0.0F)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())//优量汇额外参数配置，仅聚合渠道初始化配置了该渠道后才会生效
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())//百度额外参数，仅聚合渠道初始化配置了该渠道后才会生效
                //模板布局激励视频暂时不支持自定义区域设置跳过按钮
                .setCustomData(customizeMap) //设置渠道的自定义信息
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id,必传参数
                .setUseSurfaceView(false) //use SurfaceView media render. default is false 是否使用SurfaceView渲染广告
                .setOrientation(1)
                .setBidNotify(true)  //如果使用了bidding模式必须设置为true, 否则会导致showLoss经济损失
                .build();
        //请求广告，调用激励视频广告异步请求接口
        mGMRewardAd.loadAd(adSlotRewardVideo, mGMRewardedAdLoadCallback);
    }

    /**
     * The Handler is created on the first call and bound to that thread's looper; each call queues
     * its own delayed loadAd, so a reward at t=0 loads at t=4000 ms, and two calls 1 s apart
     * produce two loads.
     */
    public void LoadAdWait() {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAd(mAdUnitVerticalId);
            }
        }, 4000);
    }


    /**
     * Always true regardless of mLoadSuccess, so callers cannot use it to tell whether an ad is
     * loaded.
     */
    public boolean hasReward() {
        return true;
    }

    /**
     * Three outcomes: loaded and ready shows the ad and clears the flag; loaded but not ready
     * sends REWARD_FAILED with no reload; not loaded sends REWARD_FAILED and reloads at once. The
     * "rewardShouldShow" event is recorded on every call.
     */
    public void showRewardVideo(Activity activity) {
        Tools.TD_Event(activity, "rewardShouldShow", "");
        Tools.LogError("-----------showRewardVideo---------");
        if (mLoadSuccess) {
            //如果setBidNotify 为true, 需要在最终获奖的广告对象上调用：mGMRewardAd.win(getBestEcpm().getEcpm()); 第三价计费
            if (mGMRewardAd != null && mGMRewardAd.isReady()) {
                //设置监听器
                mGMRewardAd.setRewardAdListener(mGMRewardedAdListener);
                // Listeners are attached just before showing because mGMRewardAd is a new object
                // after every load.
                mGMRewardAd.setRewardPlayAgainListener(mGMRewardedPlayAgainListener);
                //展示广告
                mGMRewardAd.showRewardAd(activity);
                printSHowAdInfo();
                // Clearing the flag makes a second call before the next load completes take the
                // not-loaded branch, which reports failure and starts a load.
                mLoadSuccess = false;
            } else {
                Tools.LogError("当前广告不满足show的条件");
                Tools.SendToUnityMsg("REWARD_FAILED");
            }

        } else {
            Tools.LogError("请先加载广告");
            Tools.SendToUnityMsg("REWARD_FAILED");
            loadAd(mAdUnitVerticalId);
        }
    }

    /**
     * After this mActivity is null; a reload still waiting in LoadAdWait is cancelled.
     */
    public void destroy() {
        if (mGMRewardAd != null) {
            //调用destroy销毁广告
            mGMRewardAd.destroy();
        }
        if (mHandler != null) {
            // A null token removes every pending runnable on this Handler, including delayed
            // loadAd calls from LoadAdWait.
            mHandler.removeCallbacksAndMessages(null);
        }
        mActivity = null;
        mGMRewardedAdLoadCallback = null;
        //调用unregisterConfigCallback销毁广告配置拉取监听器
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }

    //SDK配置拉取成功时的监听对象
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Tools.LogError("load ad 在config 回调中加载广告");
            //在config 回调中加载广告
            loadAd(mAdUnitVerticalId);
        }
    };

    /**
     * Logs three views of the current ad: every multi-bidding eCPM entry, the single best eCPM and
     * the whole cache pool; a null list or entry only logs a marker line.
     */
    public void printLoadAdInfo() {
        if (mGMRewardAd == null) {
            return;
        }
        List<GMAdEcpmInfo> gmAdEcpmInfos = mGMRewardAd.getMultiBiddingEcpm();
        if (gmAdEcpmInfos == null) {
            Tools.LogError("---------gmAdEcpmInfos is null ------------");
        }
        if (gmAdEcpmInfos != null) {
            for (GMAdEcpmInfo adEcpmInfo : gmAdEcpmInfos) {
                Tools.LogError("***多阶+client相关信息*** AdNetworkPlatformId" + adEcpmInfo.getAdNetworkPlatformId()
                        + "  AdNetworkRitId:" + adEcpmInfo.getAdNetworkRitId()
                        + "  ReqBiddingType:" + adEcpmInfo.getReqBiddingType()
                        + "  PreEcpm:" + adEcpmInfo.getPreEcpm()
                        + "  LevelTag:" + adEcpmInfo.getLevelTag()
                        + "  ErrorMsg:" + adEcpmInfo.getErrorMsg()
                        + "  request_id:" + adEcpmInfo.getRequestId()
                        + "  SdkName:" + adEcpmInfo.getAdNetworkPlatformName()
                        + "  CustomSdkName:" + adEcpmInfo.getCustomAdNetworkPlatformName());

            }
        }

        //实时填充/缓存池中价格最优的代码位信息
        //最佳eCPM信息
        GMAdEcpmInfo ecpmInfo = mGMRewardAd.getBestEcpm();
        if (ecpmInfo == null) {
            Tools.LogError("---------gmAdEcpmInfo is null ------------");
        }
        if (ecpmInfo != null) {
            Tools.LogError("***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId" + ecpmInfo.getAdNetworkPlatformId()
                    + "  AdNetworkRitId:" + ecpmInfo.getAdNetworkRitId()
                    + "  ReqBiddingType:" + ecpmInfo.getReqBiddingType()
                    + "  PreEcpm:" + ecpmInfo.getPreEcpm()
                    + "  LevelTag:" + ecpmInfo.getLevelTag()
                    + "  ErrorMsg:" + ecpmInfo.getErrorMsg()
                    + "  request_id:" + ecpmInfo.getRequestId()
                    + "  SdkName:" + ecpmInfo.getAdNetworkPlatformName()
                    + "  CustomSdkName:" + ecpmInfo.getCustomAdNetworkPlatformName());
        }

        List<GMAdEcpmInfo> gmCacheInfos = mGMRewardAd.getCacheList();
        if (gmCacheInfos == null) {
            Tools.LogError("---------gmCacheInfos is null ------------");
        }
        if (gmCacheInfos != null) {
            for (GMAdEcpmInfo adEcpmInfo : gmCacheInfos) {
                Tools.LogError("***缓存池的全部信息*** AdNetworkPlatformId" + adEcpmInfo.getAdNetworkPlatformId()
                        + "  AdNetworkRitId:" + adEcpmInfo.getAdNetworkRitId()
                        + "  ReqBiddingType:" + adEcpmInfo.getReqBiddingType()
                        + "  PreEcpm:" + adEcpmInfo.getPreEcpm()
                        + "  LevelTag:" + adEcpmInfo.getLevelTag()
                        + "  ErrorMsg:" + adEcpmInfo.getErrorMsg()
                        + "  request_id:" + adEcpmInfo.getRequestId()
                        + "  SdkName:" + adEcpmInfo.getAdNetworkPlatformName()
                        + "  CustomSdkName:" + adEcpmInfo.getCustomAdNetworkPlatformName());
            }
        }
    }

    /**
     * Logs the SDK's load-info list for the current ad; returns early if no ad has been created
     * yet.
     */
    public void printLoadFailAdnInfo() {
        if (mGMRewardAd == null) {
            return;
        }
        Tools.LogError("reward ad loadinfos: " + mGMRewardAd.getAdLoadInfoList());
    }

    /**
     * Called right after showRewardAd, so getShowEcpm reports the network, unit id and pre-eCPM of
     * the ad just shown.
     */
    public void printSHowAdInfo() {
        if (mGMRewardAd == null) {
            return;
        }
        GMAdEcpmInfo gmAdEcpmInfo = mGMRewardAd.getShowEcpm();
        if (gmAdEcpmInfo == null) {
            Tools.LogError("--------gmAdEcpmInfo is null--------");
            return;
        }

        String adNetworkPlatformName = gmAdEcpmInfo.getAdNetworkPlatformName();
        String adNetworkRitId = gmAdEcpmInfo.getAdNetworkRitId();
        String preEcpm = gmAdEcpmInfo.getPreEcpm();
        String customAdNetworkPlatformName = gmAdEcpmInfo.getCustomAdNetworkPlatformName();
        Tools.LogError("展示的广告信息 ：" +
                "adNetworkPlatformName: " + adNetworkPlatformName +
                "   " +
                "CustomAdNetworkPlatformName: " + customAdNetworkPlatformName +
                "   " +
                "adNetworkRitId: " + adNetworkRitId +
                "   " +
                "preEcpm: " + preEcpm);
    }
}
