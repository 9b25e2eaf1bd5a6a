// Stand-in for the GroMore ad SDK: no ad network here. The config is not loaded until a config
// callback is registered; then it loads and calls back on the main thread.
package com.bytedance.msdk.api.v2;

import android.os.Handler;
import android.os.Looper;

public class GMMediationAdSdk {
    private static boolean configLoaded;

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    /**
     * Always succeeds on the next main-looper pass, unlike the SDK, which waits for its config
     * download.
     */
    public static void registerConfigCallback(final GMSettingConfigCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                configLoaded = true;
                callback.configLoad();
            }
        });
    }
}
