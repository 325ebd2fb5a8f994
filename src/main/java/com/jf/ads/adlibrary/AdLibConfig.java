/*
 * Holds TapTap, TD and ad identifiers as static fields read by other classes. InitConfig fills
 * each field from Tools.getData, using a key named after it, and every field stays null or false
 * until it runs.
 */
package com.jf.ads.adlibrary;

import android.content.Context;

public class AdLibConfig {
    //TapTap配置项
    public static  String clientID;
    public static  String clientToken;
    public static boolean debugModel;
    //TD配置项
    public static String tdAppId;
    public  static String tdChannelID;
    //穿山甲配置项
    public static String CsjappId;
    //激励广告配置项
    public  static String rewardCode;
    //插屏广告配置项
    public  static String interCode;
    //租户密钥
    public  static String serverSecret;
    public  static  void InitConfig(Context context){
        clientID=Tools.getData(context,"clientID");
        CsjappId=Tools.getData(context,"CsjappId");
        serverSecret=Tools.getData(context,"serverSecret");
        clientToken=Tools.getData(context,"clientToken");
        tdAppId=Tools.getData(context,"tdAppId");
        tdChannelID=Tools.getData(context,"tdChannelID");
        rewardCode=Tools.getData(context,"rewardCode");
        interCode=Tools.getData(context,"interCode");
        // parseBoolean gives true only for "true" in any case, so a missing or other value under
        // the key "DebugModle" leaves debug mode off.
        debugModel=Boolean.parseBoolean(Tools.getData(context,"DebugModle"));
    }

}
