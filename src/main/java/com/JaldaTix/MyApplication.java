/*
 * Application subclass whose onCreate only runs the default startup.
 */
package com.JaldaTix;

import android.app.Application;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
