/*
 * Stand-in for the GroMore mediation ad SDK (the ad service is not here): only what the plug-in
 * calls.
 */
package com.bytedance.msdk.api.v2;

public class GMAdConstant {
    public enum ADULT_STATE {
        AGE_ADULT
    }
}
