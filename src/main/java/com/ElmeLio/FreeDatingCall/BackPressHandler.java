package com.ElmeLio.FreeDatingCall;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Back for the screens that override onBackPressed: it finishes the screen in front, as Back does
 * by default. DatingApp registers it to follow that screen.
 */
public class BackPressHandler implements Application.ActivityLifecycleCallbacks {

    private static Activity front;

    public static void handle() {
        if (front != null)
            front.finish();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        front = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (front == activity)
            front = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
