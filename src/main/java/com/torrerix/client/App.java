/*
 * Stores the application context in a static field and calls GetOaidObject's initOaidSdk with this
 * application at process start. On Android 9 and later it also gives WebView a data directory per
 * process.
 */
package com.torrerix.client;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.bytedance.msdk.api.UIUtils;

public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        GetOaidObject.getInstance().initOaidSdk(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = UIUtils.getCurrProcessName(this);
            // Every process except the one named here gets a suffix equal to its own process name,
            // because WebView on Android 9+ does not let two processes share one data directory.
            if (!"com.header.app.untext".equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
}
