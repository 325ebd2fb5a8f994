/*
 * Stand-in for the Unity engine's player (not in this repository): the game's activity and the
 * message call into the game's scripts. A message is written to the Android log, tag "Unity",
 * as "object.method: message", which is what the game receives.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    /**
     * Only logged here, unlike Unity, which calls that method on the named game object.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}
