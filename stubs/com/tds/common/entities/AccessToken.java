/*
 * Stand-in for the TapTap SDK (its sign-in and identity services are not here): only what the
 * plug-in calls. A token for the scope that was authorized.
 */
package com.tds.common.entities;

public class AccessToken {
    public final String accessToken;
    public final String scope;

    public AccessToken(String accessToken, String scope) {
        this.accessToken = accessToken;
        this.scope = scope;
    }
}
