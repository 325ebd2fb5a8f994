/*
 * Queries the hosting TapTap sandbox for environment facts and feature flags, and starts the
 * compliance authorization that yields a token for the identity lookup. Sandbox detection reads
 * JVM system properties. The license and feature checks query a content provider and memoize the
 * first successful answer in static fields for the life of the process. Callers get a token
 * through getTapIdentifyToken and can pass it to fetchTapTapIdentifyInfo, which returns an
 * Observable from the TapTap open-service Retrofit client.
 */
package com.tapsdk.antiaddictionui.model;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.tapsdk.antiaddiction.reactor.Observable;
import com.tapsdk.antiaddiction.skynet.Skynet;
import com.tapsdk.antiaddiction.utils.AntiAddictionLogger;
import com.tapsdk.antiaddictionui.api.TapTapApi;
import com.tapsdk.antiaddictionui.entities.response.TapTapIdentifyInfoResult;
import com.tapsdk.antiaddictionui.utils.ActivityUtils;
import com.tds.common.entities.AccessToken;
import com.tds.common.oauth.AuthorizeModel;

public class TapTapModel {

    public static AccessToken accessToken;

    /**
     * Each cache holds -1 until its check is answered, then the stored integer, where any value
     * above zero means true. Only a completed query writes it, so a null context or a failed query
     * is tried again on the next call.
     */
    private static int gameHasLicense = -1;
    private static int tapSupportAntiAddiction = -1;
    private static int tapSupportIdentity = -1;

    public TapTapModel() {

    }

    public Observable<TapTapIdentifyInfoResult> fetchTapTapIdentifyInfo(String tapAuthToken) {
        return Skynet.getService(Skynet.RETROFIT_FOR_TAPTAP_OPEN_SERVICE, TapTapApi.class).fetchTapTapIdentifyInfo(tapAuthToken);
    }

    public void getTapIdentifyToken(Activity activity, final AuthorizeModel.AuthorizationCallback callback) {
        boolean isSandBox = isRunInTapSandboxAndProcessMatchCore();
        // Inside the sandbox's core process the grant also asks for basic_info. Everywhere else,
        // including canary runs, only compliance is requested.
        String[] permissions = isSandBox ? new String[]{"basic_info", "compliance"} : new String[]{"compliance"};
        AuthorizeModel.authorize(activity, "tds_AntiAddiction", callback, permissions);
    }

    public static boolean isRunInSandbox() {
        // Only the presence of the property matters, not its value.
        return System.getProperties().get("flag_running_in_sandbox") != null;
    }

    public static boolean isRunInCanary() {
        String val = (String) System.getProperties().get("flag_tap_canary");
        return !TextUtils.isEmpty(val);
    }

    public static boolean isRunInTapSandboxAndProcessMatchCore() {
        // All three conditions must hold, so a canary flag excludes the run even when the sandbox
        // property is set.
        return isRunInSandbox() && !isRunInCanary() && ActivityUtils.isProcessMatchCore();
    }

    public static boolean checkGameLicense(Context context) {
        if (gameHasLicense > -1) {
            return gameHasLicense > 0;
        }
        if (context == null) {
            return false;
        }
        Cursor cursor =  null;
        // Starts at 1, so a query with no rows counts as licensed. With several rows the last
        // hasAudited wins: rows 1 then 0 give 0, which is cached as unlicensed.
        int hasAudited = 1;
        try {
            // The package name scopes the lookup to this app. A null cursor makes moveToNext
            // throw, which lands in the catch below.
            cursor = context.getApplicationContext().getContentResolver().query(Uri.parse("content://com.taptap.sandbox_provider/game_info?packageName=" + context.getPackageName()), null, null, null, null);
            while (cursor.moveToNext()) {
                hasAudited = cursor.getInt(cursor.getColumnIndex("hasAudited"));
            }
            cursor.close();
            AntiAddictionLogger.d("checkGameLicense get value = " + hasAudited);
            gameHasLicense = hasAudited;
            return hasAudited > 0;
        } catch (Exception e) {
            // Licensed by default when the sandbox provider can't be queried
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            // Unlike the feature checks, a failure here answers true, and that answer is not
            // cached.
            return true;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    public static boolean checkTapSupportAntiAddiction(Context context) {
        if (tapSupportAntiAddiction > -1) {
            return tapSupportAntiAddiction > 0;
        }
        if (context == null) {
            return false;
        }
        Cursor cursor =  null;
        // Starts at 0, so an empty result reports the feature as unsupported and caches that 0.
        int val = 0;
        try {
            // Reads the same feature table as the identity check, but each method caches only its
            // own column.
            cursor = context.getApplicationContext().getContentResolver().query(Uri.parse("content://com.taptap.sandbox_provider/feature"), null, null, null, null);
            while (cursor.moveToNext()) {
                val = cursor.getInt(cursor.getColumnIndex("startupAntiAddiction"));
            }
            cursor.close();
            AntiAddictionLogger.d("checkTapSupportAntiAddiction get value = " + val);
            tapSupportAntiAddiction = val;
            return val > 0;
        } catch (Exception e) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            // A failure reports unsupported without caching, so the provider is queried again next
            // time.
            return false;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    public static boolean checkTapSupportIdentity(Context context) {
        if (tapSupportIdentity > -1) {
            return tapSupportIdentity > 0;
        }
        if (context == null) {
            return false;
        }
        Cursor cursor =  null;
        int val = 0;
        try {
            cursor = context.getApplicationContext().getContentResolver().query(Uri.parse("content://com.taptap.sandbox_provider/feature"), null, null, null, null);
            while (cursor.moveToNext()) {
                // As in the other checks, the last row's verifyRealName value wins.
                val = cursor.getInt(cursor.getColumnIndex("verifyRealName"));
            }
            cursor.close();
            AntiAddictionLogger.d("checkTapSupportIdentity get value = " + val);
            tapSupportIdentity = val;
            return val > 0;
        } catch (Exception e) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            return false;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }
}
