/*
 * Stand-in for the GroMore mediation ad SDK (the ad service is not here): only what the plug-in
 * calls. The privacy answers the app gives the SDK.
 */
package com.bytedance.msdk.api.v2;

public interface GMPrivacyConfig {
    GMAdConstant.ADULT_STATE getAgeGroup();

    String getMacAddress();

    boolean isCanUsePhoneState();
}
