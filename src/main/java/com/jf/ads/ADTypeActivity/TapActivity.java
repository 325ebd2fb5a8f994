/*
 * Holds one shared instance through which callers start the TapTap SDK, sign the player in and set
 * up anti-addiction checks. InitTapTap stores the given activity in a static field, then on the UI
 * thread builds a TapConfig from AdLibConfig values, initialises TapBootstrap and starts login.
 * LoginTap and TapTapAntiAddiction both read that stored activity, so InitTapTap has to run before
 * either of them.
 */
package com.jf.ads.ADTypeActivity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.jf.ads.ADsManager;
import com.jf.ads.adlibrary.AdLibConfig;
import com.jf.ads.adlibrary.Tools;
import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.tapsdk.bootstrap.TapBootstrap;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.TapLoginHelper;
import com.tds.common.entities.TapConfig;

import java.util.Map;

public class TapActivity extends ADsManager {
    /**
     * Created when the class loads and handed out by getInstance; callers use its methods, while
     * the SDK gets the activity passed to InitTapTap.
     */
    private static  TapActivity tapActivity=new TapActivity();
    /**
     * Static, so it is shared by every instance; it stays null until InitTapTap sets it.
     */
    private static Activity mActivity;
    private  boolean mIsLoaded=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    public static  TapActivity getInstance(){
        return tapActivity;
    }
    public void InitTapTap(Activity activity)
    {
        mActivity = activity;
        Tools.LogInfo("inittaptap");
        // Config, init and login all run inside one Runnable on the UI thread, so login starts
        // only after TapBootstrap.init, and InitTapTap may return before either has run.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TapConfig tapConfig = new TapConfig.Builder()
                        .withAppContext(mActivity) // 传入应用程序的 Content
                        .withClientId(AdLibConfig.clientID)// 填写游戏的 Client ID
                        .withClientToken(AdLibConfig.clientToken)// 填写游戏的 Client Token
                        .withServerUrl("https://your_server_url") // 填写自定义的游戏服务器 URL
                        .withRegionType(0)// 0:表示中国大陆; 1:表示海外
                        .build();
                TapBootstrap.init(mActivity,tapConfig);
                LoginTap();
            }
        });
    }
    public void LoginTap()
    {
        Tools.LogInfo("LoginTap");
            // The callback is registered on each call, before startTapLogin, so the result of that
            // login attempt reaches it.
            TapLoginHelper.registerLoginCallback(new TapLoginHelper.TapLoginResultCallback() {
                @Override
                public void onLoginSuccess(AccessToken accessToken) {
                    Tools.LogInfo("onLoginSuccess");
                    // 登录成功，授权信息为 accessToken
                    TapLoginHelper.getCurrentProfile(); // 可获取的玩家信息
                }

                @Override
                public void onLoginCancel() {
                    //取消登录，一般由用户操作触发
                    LoginTap();
                    Tools.LogInfo("TapTap authorization cancelled");

                }

                @Override
                public void onLoginError(AccountGlobalError error) {
                    //登录失败，重新发起登录
                    LoginTap();
                    Tools.LogInfo("TapTap authorization failed. cause: " + error.getMessage());

                }
            });
            // Only the public_profile scope is requested.
            TapLoginHelper.startTapLogin(mActivity, "public_profile");

    }
    public void TapTapAntiAddiction()
    {
        Tools.LogInfo("TapTapAntiAddiction");
        //通过AntiAddictionFunctionConfig。Builder()构建防沉迷功能配置参数
        AntiAddictionFunctionConfig afc=new AntiAddictionFunctionConfig.Builder()
                .enablePaymentLimit(true) //enable payment limit
                .enableOnLineTimeLimit(true) // enable online timelimit
                .showSwitchAccount(true) // show switch account
                .build();
        //通过回调接口AntiAddictionUICallback处理回调数据
        // The client ID comes from AdLibConfig.InitConfig, so that must run first or it is null.
        AntiAddictionUIKit.init(mActivity, AdLibConfig.clientID, afc, new AntiAddictionUICallback() {
            @Override
            public void onCallback(int status, Map<String, Object> more) {
                // Only status 500 and 9002 are handled, and any other status is ignored; on 500
                // the player is let into the game.
                if(status == 500)
                {
                    //userPlayable
                    AntiAddictionUIKit.enterGame();
                    Log.e("TapTap-AntiAddiction","玩家登录后判断当前玩家可以进行游戏");
                }
                if(status == 9002)
                {
                    Tools.LogInfo("关掉实名认证");
                    // Calling this method again builds a fresh config and initialises the kit
                    // again with the same callback; the second 9002 check below then also logs.
                    TapTapAntiAddiction();
                }
                if(status == 9002)
                {
                    Tools.LogInfo("未成年");
                }
            }
        });
    }
}
