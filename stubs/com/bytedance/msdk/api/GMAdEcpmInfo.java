/*
 * Stand-in for the GroMore mediation ad SDK (the ad service is not here): only what the plug-in
 * calls. Describes a loaded ad of the stand-in network: its ad unit id is
 * the rit id, its load the request id; it has no price.
 */
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final String ritId;
    private final String requestId;

    public GMAdEcpmInfo(String ritId, String requestId) {
        this.ritId = ritId;
        this.requestId = requestId;
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkPlatformName() {
        return "stand-in";
    }

    public String getCustomAdNetworkPlatformName() {
        return null;
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public int getReqBiddingType() {
        return 0;
    }

    public String getPreEcpm() {
        return "0";
    }

    public String getLevelTag() {
        return "";
    }

    public String getErrorMsg() {
        return null;
    }

    public String getRequestId() {
        return requestId;
    }
}
