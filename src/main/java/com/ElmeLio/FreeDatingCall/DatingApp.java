package com.ElmeLio.FreeDatingCall;

import android.app.Application;

import dating.app.main.ads.AdConfig;

/** Gives the ads their context and lets BackPressHandler follow the screen in front. */
public class DatingApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AdConfig.appContext = this;
        registerActivityLifecycleCallbacks(new BackPressHandler());
    }
}
