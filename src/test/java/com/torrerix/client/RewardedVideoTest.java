/*
 * Exercises AppActivity's rewarded-video flow against the GMRewardAd and GMMediationAdSdk stubs.
 * Loads are read back from GMRewardAd's log lines, and ads are supplied one load at a time through
 * GMRewardAd.stocked. The show listener is pulled out of AppActivity by reflection so that reward
 * checks and failures can be fed to it directly. What reaches the game is read through Js.scripts.
 */
package com.torrerix.client;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {
    private static final String CALL = "cc.ADMgr.inst.playRewardCall";

    /** The unit ids that the SDK was asked to load, in order. */
    private static List<String> loads() {
        List<String> ids = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GMRewardAd")) {
            // Each line is "loadAd " followed by the unit id, so cutting that prefix leaves the
            // id.
            ids.add(item.msg.substring("loadAd ".length()));
        }
        return ids;
    }

    private static RewardItem reward(final boolean verified, final Map<String, Object> customData) {
        return new RewardItem() {
            @Override
            public boolean rewardVerify() {
                return verified;
            }

            @Override
            public Map<String, Object> getCustomData() {
                return customData;
            }
        };
    }

    @Test
    public void withNoAdEachIdIsTriedInTurnThenTheScriptsHearError() throws Exception {
        // configLoaded is static in the stub, and an earlier test in the same JVM may have set it,
        // so it is forced back to false to make the load wait for the config callback.
        Field configLoaded = GMMediationAdSdk.class.getDeclaredField("configLoaded");
        configLoaded.setAccessible(true);
        configLoaded.set(null, false);
        Js.startGame();
        AppActivity.playAdReward("user");
        assertEquals(List.of(), loads());
        shadowOf(getMainLooper()).idle();
        // With nothing stocked every load fails, and each failure moves on to the next id until
        // every entry of mAdRewardUnitIds has been tried once. Only then does a single error reach
        // the scripts.
        assertEquals(Arrays.asList(AppActivity.mAdRewardUnitIds), loads());
        assertEquals(List.of(CALL + "('error')"), Js.scripts());

        AppActivity.playAdReward("user");
        // No idle is needed now, because the config is loaded and the first load is logged at
        // once. Index 10 is the first load of this round because the first round logged one load
        // per id, so the array holds ten ids and the retry restarts from the first.
        assertEquals(AppActivity.mAdRewardUnitIds[0], loads().get(10));
    }

    @Test
    public void aStockedAdIsShownOnlyAVerifiedRewardIsOkAndFailuresMoveOnToTheNextId() throws Exception {
        AppActivity game = Js.startGame();
        GMRewardAd.stocked = true;
        AppActivity.playAdReward("user");
        shadowOf(getMainLooper()).idle();
        Field field = AppActivity.class.getDeclaredField("mGMRewardedAdListener");
        field.setAccessible(true);
        GMRewardedAdListener listener = (GMRewardedAdListener) field.get(game);
        // Seven reward checks reach the listener in all: these four plus one from each of the
        // three stocked shows. The scripts end up with four ok among them.
        listener.onRewardVerify(reward(true, Map.of("isGroMoreServerSideVerify", true, "errorCode", 20000)));
        listener.onRewardVerify(reward(true, Map.of("isGroMoreServerSideVerify", true, "errorCode", 40001)));
        listener.onRewardVerify(reward(false, Map.of()));
        listener.onRewardVerify(reward(true, null));

        GMRewardAd.stocked = true;
        listener.onRewardedAdShowFail(new AdError(1, "show failed"));
        shadowOf(getMainLooper()).idle();
        GMRewardAd.stocked = true;
        listener.onVideoError();
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(AppActivity.mAdRewardUnitIds).subList(0, 3), loads());

        List<String> scripts = Js.scripts();
        // Ten scripts: three complete and three close from the three shows, plus four ok. The two
        // failures add nothing of their own beyond moving to the next id.
        assertEquals(10, scripts.size());
        assertEquals(3, Collections.frequency(scripts, CALL + "('complete')"));
        assertEquals(3, Collections.frequency(scripts, CALL + "('close')"));
        assertEquals(4, Collections.frequency(scripts, CALL + "('ok')"));
    }
}
