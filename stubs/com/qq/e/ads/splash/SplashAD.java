// Stand-in for the GDT ad SDK's splash ad: no ad network here, so a fetch ends in onNoAD on the
// main thread and there is nothing to show.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchFullScreenAdOnly() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(5004, "no ad for " + posId));
            }
        });
    }

    /**
     * Empty here, unlike the SDK, which shows the fetched ad in the container.
     */
    public void showFullScreenAd(ViewGroup container) {
    }
}
