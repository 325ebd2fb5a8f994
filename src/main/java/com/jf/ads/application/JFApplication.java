/*
 * Installs MultiDex as the base context attaches and keeps the application in a static field for
 * getAppContext.
 */
package com.jf.ads.application;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

public class JFApplication extends Application {
    private  static Context mContext;
    @Override
    protected void attachBaseContext(Context base) {
        //防止65536
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before classes from secondary dex files are loaded.
        MultiDex.install(base);
        mContext=this;
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Returns null if called before attachBaseContext has run.
     */
    public static Context getAppContext()
    {
        return mContext;
    }
}
