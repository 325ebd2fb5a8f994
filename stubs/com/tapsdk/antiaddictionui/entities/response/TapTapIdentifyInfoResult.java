/*
 * Stand-in for the TapTap SDK (its sign-in and identity services are not here): only what the
 * plug-in calls. Whether the player is verified.
 */
package com.tapsdk.antiaddictionui.entities.response;

public class TapTapIdentifyInfoResult {
    public final boolean verified;

    public TapTapIdentifyInfoResult(boolean verified) {
        this.verified = verified;
    }
}
