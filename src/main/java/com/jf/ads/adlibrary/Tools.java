package com.jf.ads.adlibrary;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tendcloud.tenddata.TalkingDataSDK;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared helpers of the plug-in: its log, TalkingData events, messages to Unity and the config
 * read from the manifest.
 */
public class Tools {
    /**
     * The tests read the plug-in's log under this tag, so renaming it breaks their checks.
     */
    private static final String TAG = "JFAds";
    //Unity 中接收消息的 GameObject 和方法
    public static final String UNITY_OBJECT = "ADsManager";
    public static final String UNITY_METHOD = "OnAndroidMsg";

    //只在 DebugModle 打开时输出日志
    public static void LogError(String msg) {
        if (AdLibConfig.debugModel) {
            Log.e(TAG, msg);
        }
    }

    public static void LogInfo(String msg) {
        if (AdLibConfig.debugModel) {
            Log.i(TAG, msg);
        }
    }

    //与 ADsManager.TD_Event 相同的事件，发给传入的 context
    public static void TD_Event(Context context, String eventName, String info) {
        // Both values go in as given: HashMap takes a null info or an unset channel as a null
        // value.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("info", info);
        map.put("channel", AdLibConfig.tdChannelID);
        TalkingDataSDK.onEvent(context, eventName, 0.0, map);
    }

    public static void SendToUnityMsg(String msg) {
        UnityPlayer.UnitySendMessage(UNITY_OBJECT, UNITY_METHOD, msg);
    }

    /**
     * The manifest meta-data of that name as text: aapt stores true and numbers typed, so they
     * come back as "true" or "123". Null when there is none.
     */
    public static String getData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all, so a missing key
            // and a missing block both give null.
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
