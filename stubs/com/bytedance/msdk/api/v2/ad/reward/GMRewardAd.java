// Stand-in for the GroMore ad SDK's rewarded video: no ad network here, so a load fails unless a
// test's own call has stocked an ad. A stocked ad loads, is cached and, shown, plays to the end.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

public class GMRewardAd {
    /** One ad for the next load; only a test sets it. */
    public static boolean stocked;

    private final String adUnitId;
    private GMAdSlotRewardVideo adSlot;
    private GMRewardedAdListener listener;
    private boolean ready;

    /**
     * The activity is ignored here, whereas the SDK keeps it to show the ad.
     */
    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, final GMRewardedAdLoadCallback callback) {
        Log.d("GMRewardAd", "loadAd " + adUnitId);
        this.adSlot = adSlot;
        final boolean filled = stocked;
        stocked = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!filled) {
                    callback.onRewardVideoLoadFail(new AdError(20005, "no ad for " + adUnitId));
                    return;
                }
                ready = true;
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * All four callbacks run synchronously inside this call and the reward is always verified,
     * whereas the SDK reports them as the real video plays and is closed.
     */
    public void showRewardAd(Activity activity) {
        ready = false;
        final Map<String, Object> customData = new HashMap<String, Object>(adSlot.customData);
        listener.onRewardedAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(new RewardItem() {
            @Override
            public boolean rewardVerify() {
                return true;
            }

            @Override
            public Map<String, Object> getCustomData() {
                return customData;
            }
        });
        listener.onRewardedAdClosed();
    }
}
