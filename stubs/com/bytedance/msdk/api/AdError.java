/*
 * Stand-in for the GroMore mediation ad SDK (the ad service is not here): only what the plug-in
 * calls. An ad error: its code and message.
 */
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
