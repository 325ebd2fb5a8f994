package com.jf.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Android host of the tests: its log, where the stand-ins record what they got, and its main looper. */
public class Host {
    public static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        // Robolectric clears ShadowLog between tests, so each test sees only its own entries.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Lets the main looper run what falls due in that time, as the SDKs' answers do. */
    public static void idle(long millis) {
        // Advances the paused main looper's clock. idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
