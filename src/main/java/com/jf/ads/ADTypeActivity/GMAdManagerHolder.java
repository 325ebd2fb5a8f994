/*
 * Static entry points that start the mediation SDK once and route init, show and destroy calls to
 * the shared reward and interstitial singletons. doInit must run before InitAdType, because
 * InitAdType initializes the reward helper only once isInited is true and otherwise does nothing.
 * buildV2Config assembles what GMMediationAdSdk.initialize receives: segment user info, Pangle
 * options, a privacy config and local extras for the ad networks. The banner calls only log, and
 * baseDestroy tears down only the reward helper.
 */
package com.jf.ads.ADTypeActivity;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.jf.ads.adlibrary.Tools;

import java.util.HashMap;
import java.util.Map;

public class GMAdManagerHolder {
    /**
     * Set only after initialize returns, so if initialize throws the flag stays false and a later
     * doInit tries again.
     */
    private static boolean isInited = false;
    private static String mAdAppId = "YOUR_GROMORE_APP_ID";
    /**
     * Same object as RewardVideoActivity.getInstance(), so the ad loaded through initRewardAD is
     * the one ShowReward shows.
     */
    private static RewardVideoActivity rewardVideoActivity = RewardVideoActivity.getInstance();
    /**
     * The same instance as FullVideoActivity.getInstance(), so initFullAd on the singleton sets
     * the context that ShowInter uses.
     */
    private static FullVideoActivity fullVideoActivity = FullVideoActivity.getInstance();

    /**
     * Second and later calls are no-ops, so repeated start-up code cannot initialize the SDK
     * twice.
     */
    public static void doInit(Context context) {
        if (!isInited) {
            GMMediationAdSdk.initialize(context, buildV2Config(context));
            isInited = true;
        }
    }

    public static void InitAdType(Activity activity) {
        Tools.LogError("doInit applicition ------ ");
        // Without a prior doInit this call does nothing, leaving the reward helper with no
        // activity, listeners or load callback.
        if (isInited) {
            rewardVideoActivity.initRewardAD(activity);
        }
    }

    public static void ShowInter(Activity activity) {
        Tools.LogError("ShowInter ------ ");
        // showInterstitial only records an event, so no interstitial is actually displayed through
        // this path.
        fullVideoActivity.showInterstitial(activity);
    }

    public static void ShowReward(Activity activity) {
        Tools.LogError("ShowReward ------ ");
        rewardVideoActivity.showRewardVideo(activity);
    }

    public static void ShowBanner(Activity activity) {
        Tools.LogError("ShowBanner ------ ");
    }

    public static void HideBanner(Activity activity) {
        Tools.LogError("HideBanner ------ ");
    }

    public static void baseDestroy() {
        // Cancels pending reloads, releases the current reward ad and unregisters its config
        // callback; isInited stays true, so a later doInit will not initialize the SDK again.
        rewardVideoActivity.destroy();
    }

    /**
     * 配置sdk的所有配置信息
     */
    public static GMAdConfig buildV2Config(Context context) {
        // Every value set on the segment info below is fixed, so all users are reported with the
        // same id, gender, channel, age and group.
        GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
        //用户id
        userInfoForSegment.setUserId("msdk-demo");
        //性别： null , 未定义，”male“ 男性， ”female“女性
        userInfoForSegment.setGender("male");
        //用户渠道传递
        userInfoForSegment.setChannel("msdk-channel");
        //用户亚渠道传递
        userInfoForSegment.setSubChannel("msdk-sub-channel");
        //用户年龄
        userInfoForSegment.setAge(999);
        //用户画像等级
        userInfoForSegment.setUserValueGroup("msdk-demo-user-value-group");

        //用户自定义数据
        Map<String, String> customInfos = new HashMap<>();
        customInfos.put("aaaa", "test111");
        customInfos.put("bbbb", "test222");
        userInfoForSegment.setCustomInfos(customInfos);

        //adn初始化自定义参数
        Map<String, Object> localExtra = new HashMap<>();
        // These extras go into the config untouched through setLocalExtra near the end of the
        // builder chain.
        localExtra.put("1111", "22222");
        localExtra.put("22222", "33333");
        localExtra.put("44444", "5555");

        // The Android ID becomes the publisher device id and is null if the lookup threw; debug
        // logging and ad-network test mode are both off.
        return new GMAdConfig.Builder()
                .setAppId(mAdAppId)
                .setAppName("我超能吃哒")

                .setPublisherDid(getAndroidId(context))
                .setDebug(false)

                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfoForSegment)

                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)//pangle sdk是否设置付费用户，针对中国区用户
                        .setTitleBarTheme(1)//落地页主题  TTAdConstant.TITLE_BAR_THEME_DARK 设置黑色主题
                        .setAllowShowNotify(true)//false表示不允许sdk弹出相关通知框
                        .setAllowShowPageWhenScreenLock(true)//true表示广告展示时，锁屏之上仍然可以展示广告
                        .setDirectDownloadNetworkType(4, 3)// 非wifi网络，4g上下载应用弹出二次确认对话框
                        .setIsUseTextureView(true)//使用TextureView控件播放视频,默认为SurfaceView,
                        // 当有SurfaceView冲突的场景，可以使用TextureView
                        .setNeedClearTaskReset()
                        .setKeywords("")
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    @Override
                    public GMAdConstant.ADULT_STATE getAgeGroup() {
                        // The privacy config always reports an adult age group and allows
                        // phone-state access.
                        return GMAdConstant.ADULT_STATE.AGE_ADULT;
                    }

                    @Override
                    public String getMacAddress() {
                        return "";
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }
                })
                //adn初始化自定义参数
                .setLocalExtra(localExtra)
                .build();
    }

    /**
     * Returns null when the settings lookup throws; the exception is printed and not rethrown.
     */
    public static String getAndroidId(Context context){
        String androidId = null;
        try {
            androidId= Settings.System.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }
}
