/*
 * Stand-in for the TapTap SDK (its sign-in and identity services are not here): only what the
 * plug-in calls. A value that is handed to its subscriber on the main looper.
 */
package com.tapsdk.antiaddiction.reactor;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class Observable<T> {
    private final T value;

    public Observable(T value) {
        this.value = value;
    }

    public void subscribe(final Consumer<? super T> subscriber) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                subscriber.accept(value);
            }
        });
    }
}
