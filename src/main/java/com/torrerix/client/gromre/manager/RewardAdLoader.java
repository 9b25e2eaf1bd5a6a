/*
 * Loads a rewarded video ad through the mediation SDK once the SDK's remote config is ready.
 * requestAd stores the slot id and orientation in fields. It then loads at once if config is
 * already fetched, or registers configCallback, which later loads using those stored fields. Each
 * load builds a new GMRewardAd and reports the result to the callback given to the constructor.
 * getRewardAd returns the latest instance.
 */
package com.torrerix.client.gromre.manager;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.torrerix.client.AppActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励式视频广告
 */
public class RewardAdLoader {
    /**
     * Replaced by every load and null until the first load runs, so callers of getRewardAd must
     * expect null.
     */
    private GMRewardAd rewardAd;
    private Activity activity;
    private GMRewardedAdLoadCallback loadCallback;

    public RewardAdLoader(Activity activity, GMRewardedAdLoadCallback loadCallback){
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    /**
     * Stored because configLoad takes no arguments; if requestAd is called twice before config
     * arrives, the second call's values are the ones loaded.
     */
    private int orientation;
    private String slotId;
    /**
     * 配置拉取回调
     */
    private GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //加载广告
            loadRewardAd(slotId,orientation);
        }
    };

    /**
     * 请求的广告加载接口，在load广告之前，检查config配置是否拉取，
     * 如果没有拉取，则设置监听，在config配置方法回调中加载广告
     */
    public void requestAd(String slotId,int orientation) {
        this.orientation = orientation;
        this.slotId = slotId;
        // When config is not yet fetched, loading is deferred to configCallback instead of
        // failing.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadRewardAd(slotId,orientation);
        } else {
            //设置config回调监听
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }


    /**
     * 加载广告
     */
    private void loadRewardAd(String slotId,int orientation) {
        rewardAd = new GMRewardAd(activity, slotId);
        // Fixed custom strings keyed by network name, attached to the slot through setCustomData.
        Map<String,String> map = new HashMap<>();
        map.put("pangle","pangle media_extra");
        map.put("gdt","gdt custom data");
        map.put("ks","ks custom data");
        map.put("sigmob","sigmob custom data");
        map.put("mintegral","mintegral custom data");
        map.put("baidu","baidu custom data");
        map.put("gromoreExtra","gromore serverside verify extra data");
        // The user id is read from AppActivity.userId at load time, not when requestAd is called.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setUserID(AppActivity.userId) //用户id
                .setOrientation(orientation)//期望视频的播放方向
                .setCustomData(map)
                .build();
        // Success or failure goes only to the constructor's callback, which decides when the
        // loaded ad is shown.
        rewardAd.loadAd(adSlot,loadCallback);
    }

    public GMRewardAd getRewardAd() {
        return rewardAd;
    }
}
