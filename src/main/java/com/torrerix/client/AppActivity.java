/*
 * Hosts the Cocos2d-x game view and connects it to native services through static methods that
 * script calls: rewarded video ads, WeChat authorisation and the com.m3839 login SDK. Results go
 * back to JavaScript only through callJsFunction, which builds a call string and evaluates it on
 * the GL thread. playAdReward asks RewardAdLoader for the first unit id. Once an ad is cached, the
 * load callback shows it. Any load, show or video failure moves on to the next id until the list
 * runs out. The static state these entry points share is set in onCreate, and only by the
 * task-root instance.
 */
package com.torrerix.client;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TToast;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.m3839.sdk.common.util.p;
import com.m3839.sdk.login.listener.c;
import com.m3839.sdk.login.listener.d;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torrerix.client.gromre.manager.RewardAdLoader;
import com.torrerix.client.gromre.manager.SplashAdLoader;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {
    private static final String TAG = "PVSZ_TAG_PRE_" + AppActivity.class.getSimpleName();
    /**
     * Created in initAdReward during onCreate. Until then it is null and _playAdReward skips the
     * request without replying to JS.
     */
    public static RewardAdLoader adRewardManager;
    /**
     * The task-root activity instance, set in onCreate. Static helpers use it as the Context for
     * toasts and the login SDK, and the login listener finishes it.
     */
    public static AppActivity content;
    /**
     * Reward unit ids, tried in order. An empty string in a slot ends the fallback early, just as
     * running past the last entry does.
     */
    public static String[] mAdRewardUnitIds = {"YOUR_REWARD_AD_UNIT_ID_1", "YOUR_REWARD_AD_UNIT_ID_2", "YOUR_REWARD_AD_UNIT_ID_3", "YOUR_REWARD_AD_UNIT_ID_4", "YOUR_REWARD_AD_UNIT_ID_5", "YOUR_REWARD_AD_UNIT_ID_6", "YOUR_REWARD_AD_UNIT_ID_7", "YOUR_REWARD_AD_UNIT_ID_8", "YOUR_REWARD_AD_UNIT_ID_9", "YOUR_REWARD_AD_UNIT_ID_10"};
    /**
     * Index of the unit currently requested. playAdReward resets it to 0 and each failure callback
     * advances it. It is one static counter, so overlapping playAdReward calls move the same
     * value.
     */
    public static int mAdRewardUnitIdIndex = 0;
    public static String userId = "";
    /**
     * Null until weChatInit runs. weChatLogin uses it directly, so script must call weChatInit
     * first.
     */
    public static IWXAPI wx_api;
    public static String wx_appid = "YOUR_WECHAT_APP_ID";
    private SplashAdLoader adSplashManager;
    private GMRewardedAdListener mGMRewardedAdListener;
    private GMRewardedAdLoadCallback mGMRewardedAdLoadCallback;
    private GMSplashAdLoadCallback mGMSplashAdLoadCallback;
    /**
     * Set true by the load and cached callbacks, and false on load failure or once an ad is shown.
     * showRewardAd refuses to show while it is false, so one successful load leads to at most one
     * show.
     */
    private boolean mLoadSuccess;
    private String mAdUnitId = "";
    private GMRewardAd mRewardAd;
    private GMSplashAdListener mSplashAdListener;
    private FrameLayout mSplashContainer;

    /**
     * Passes this activity and an image loader to the mtesttools entry point. The loader fetches
     * each URL with Glide into the given view, using the application context so Glide ties the
     * request to the application rather than to this activity.
     */
    public void testAd() {
        com.bytedance.mtesttools.api.a.a(this, new com.bytedance.mtesttools.api.a.a_2() {
            @Override
            public void loadImage(ImageView imageView, String url) {
                Glide.with(AppActivity.this.getApplicationContext()).load(url).into(imageView);
            }
        });
    }

    /**
     * Only fills the splash callback and listener fields. A load failure shows a toast and logs
     * the SDK's code and message, and a load timeout is ignored.
     */
    public void initSplashListener() {
        this.mGMSplashAdLoadCallback = new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                Log.e(AppActivity.TAG, "load splash ad success ");
                throw null;
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                TToast.show(AppActivity.this, "广告加载失败");
                Log.e(AppActivity.TAG, "load splash ad error : " + adError.code + ", " + adError.message);
            }

            @Override
            public void onAdLoadTimeout() {
            }
        };
        this.mSplashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                Log.d(AppActivity.TAG, "onAdClicked");
            }

            @Override
            public void onAdShow() {
                Log.d(AppActivity.TAG, "onAdShow");
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(AppActivity.TAG, "onAdShowFail: " + adError);
            }

            @Override
            public void onAdDismiss() {
                Log.d(AppActivity.TAG, "onAdDismiss");
                // Dismiss and skip share the same cleanup: every view is removed from
                // mSplashContainer.
                AppActivity.this.mSplashContainer.removeAllViews();
            }

            @Override
            public void onAdSkip() {
                Log.d(AppActivity.TAG, "onAdSkip");
                AppActivity.this.mSplashContainer.removeAllViews();
            }
        };
    }

    /**
     * Builds the load callback and the show listener, then hands only the load callback to a new
     * RewardAdLoader. The show listener is attached later, in showRewardAd, to an ad that is
     * ready. This must run before any playAdReward call, or requests are dropped.
     */
    private void initAdReward() {
        this.mGMRewardedAdLoadCallback = new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                AppActivity.this.mLoadSuccess = false;
                Log.e(AppActivity.TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message + ", mAdRewardUnitId : " + AppActivity.mAdRewardUnitIds[AppActivity.mAdRewardUnitIdIndex]);
                // Fall back to the next ad unit in the list
                AppActivity.mAdRewardUnitIdIndex++;
                // Worked case: if the first request fails, the index goes from 0 to 1 and ids[1]
                // is requested. If ids[9] fails, the index becomes 10, which equals the array
                // length, so nextAdUnitId is null and JS gets "error".
                String nextAdUnitId = AppActivity.mAdRewardUnitIdIndex < AppActivity.mAdRewardUnitIds.length
                        ? AppActivity.mAdRewardUnitIds[AppActivity.mAdRewardUnitIdIndex] : null;
                // An empty id counts as the end of the list, so no request is ever made with a
                // blank unit.
                if (nextAdUnitId == null || nextAdUnitId.isEmpty()) {
                    Log.e(AppActivity.TAG, "RewardVideo所有激励视频广告都已经获取,但还是没有获取到广告");
                    AppActivity.callJsFunction("cc.ADMgr.inst.playRewardCall", "error");
                    return;
                }
                Log.e(AppActivity.TAG, "RewardVideo请求下一个广告id： " + nextAdUnitId);
                // The next request goes through the same loader and callback, so this method runs
                // again if that unit also fails, until the list ends.
                AppActivity._playAdReward(nextAdUnitId);
            }

            @Override
            public void onRewardVideoAdLoad() {
                AppActivity.this.mLoadSuccess = true;
                Log.e(AppActivity.TAG, "load RewardVideo ad success !");
            }

            @Override
            public void onRewardVideoCached() {
                AppActivity.this.mLoadSuccess = true;
                Log.d(AppActivity.TAG, "onRewardVideoCached....缓存成功");
                TToast.show(AppActivity.this, "激励视频素材缓存成功！");
                // Showing is triggered here rather than in onRewardVideoAdLoad, so the ad plays
                // only after its material is cached.
                AppActivity.this.showRewardAd();
            }
        };
        this.mGMRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                Log.d(AppActivity.TAG, "onRewardClick");
                // Every show event is forwarded to the same JS function, and only the argument
                // tells them apart: click, close, complete, error or ok.
                AppActivity.callJsFunction("cc.ADMgr.inst.playRewardCall", "click");
            }

            @Override
            public void onRewardedAdShow() {
                Log.d(AppActivity.TAG, "onRewardedAdShow");
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // A null error returns before the index advances, so no fallback request is made
                // and JS is not told.
                if (adError == null) {
                    return;
                }
                TToast.show(AppActivity.this, "激励onRewardedAdShowFail！ errCode: " + adError.code + ", errMsg: " + adError.message);
                Log.e(AppActivity.TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message + ", mAdRewardUnitId" + AppActivity.mAdRewardUnitIds[AppActivity.mAdRewardUnitIdIndex]);
                // A show failure follows the same fallback as a load failure: it advances to the
                // next unit and requests it, and sends "error" to JS once the list is exhausted.
                AppActivity.mAdRewardUnitIdIndex++;
                String nextAdUnitId = AppActivity.mAdRewardUnitIdIndex < AppActivity.mAdRewardUnitIds.length
                        ? AppActivity.mAdRewardUnitIds[AppActivity.mAdRewardUnitIdIndex] : null;
                if (nextAdUnitId == null || nextAdUnitId.isEmpty()) {
                    Log.e(AppActivity.TAG, "RewardVideo所有激励视频广告都已经获取,但还是没有获取到广告");
                    AppActivity.callJsFunction("cc.ADMgr.inst.playRewardCall", "error");
                    return;
                }
                Log.e(AppActivity.TAG, "RewardVideo请求下一个广告id： " + nextAdUnitId);
                AppActivity._playAdReward(nextAdUnitId);
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(AppActivity.TAG, "onRewardedAdClosed");
                AppActivity.callJsFunction("cc.ADMgr.inst.playRewardCall", "close");
            }

            @Override
            public void onVideoComplete() {
                Log.d(AppActivity.TAG, "onVideoComplete");
                AppActivity.callJsFunction("cc.ADMgr.inst.playRewardCall", "complete");
            }

            @Override
            public void onVideoError() {
                Log.e(AppActivity.TAG, "onVideoError RewardVideo ad error, mAdRewardUnitId" + AppActivity.mAdRewardUnitIds[AppActivity.mAdRewardUnitIdIndex]);
                // A video playback error uses the same fallback as well, so a single show can end
                // up loading a different unit.
                AppActivity.mAdRewardUnitIdIndex++;
                String nextAdUnitId = AppActivity.mAdRewardUnitIdIndex < AppActivity.mAdRewardUnitIds.length
                        ? AppActivity.mAdRewardUnitIds[AppActivity.mAdRewardUnitIdIndex] : null;
                if (nextAdUnitId == null || nextAdUnitId.isEmpty()) {
                    Log.e(AppActivity.TAG, "RewardVideo所有激励视频广告都已经获取,但还是没有获取到广告");
                    AppActivity.callJsFunction("cc.ADMgr.inst.playRewardCall", "error");
                    return;
                }
                Log.e(AppActivity.TAG, "RewardVideo请求下一个广告id： " + nextAdUnitId);
                AppActivity._playAdReward(nextAdUnitId);
            }

            @Override
            public void onSkippedVideo() {
                Log.d(AppActivity.TAG, "onSkippedVideo");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Log.e(AppActivity.TAG, "onRewardVerify");
                // If getCustomData returns null, nothing is sent to JS and only a log line is
                // written.
                Map customData = rewardItem.getCustomData();
                if (customData != null) {
                    Boolean serverSideVerify = (Boolean) customData.get("isGroMoreServerSideVerify");
                    // Only a Boolean true under "isGroMoreServerSideVerify" takes this branch.
                    // Null or false falls through to the local rewardVerify() call. Either way JS
                    // hears "ok" only for a verified reward.
                    if (serverSideVerify != null && serverSideVerify.booleanValue()) {
                        // Starts from the SDK's local verdict. A reported errorCode can turn it
                        // false but never true.
                        boolean verified = rewardItem.rewardVerify();
                        Integer reason = (Integer) customData.get("reason");
                        if (reason != null) {
                            Log.e(AppActivity.TAG, "rewardItem，开发者服务器回传的reason，开发者不传时为空： " + customData);
                        }
                        Integer errorCode = (Integer) customData.get("errorCode");
                        if (errorCode != null) {
                            String errorMsg = (String) customData.get("errorMsg");
                            Log.e(AppActivity.TAG, "rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + errorCode + ", errMsg: " + errorMsg);
                            // An errorCode of 0 or 20000 keeps the verdict. Any other code, for
                            // example 1, makes verified false even when rewardVerify() was true,
                            // so JS gets no "ok".
                            verified = verified && (errorCode == 0 || errorCode == 20000);
                        }
                        String extra = (String) customData.get("gromoreExtra");
                        Log.e(AppActivity.TAG, "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + extra);
                        String transId = (String) customData.get("transId");
                        Log.e(AppActivity.TAG, "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + transId);
                        if (verified) {
                            AppActivity.callJsFunction("cc.ADMgr.inst.playRewardCall", "ok");
                        }
                        // Returning here keeps the local-verify branch below from sending a second
                        // "ok" for the same reward.
                        return;
                    }
                    boolean rewardVerify = rewardItem.rewardVerify();
                    Log.e(AppActivity.TAG, "onRewardVerify rewardItem isRewardVerify: " + rewardVerify);
                    if (rewardVerify) {
                        AppActivity.callJsFunction("cc.ADMgr.inst.playRewardCall", "ok");
                    }
                    return;
                }
                Log.e(AppActivity.TAG, "onRewardVerify customData is null");
            }
        };
        adRewardManager = new RewardAdLoader(this, this.mGMRewardedAdLoadCallback);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.e(TAG, "AppActivity onCreate");
        // An instance that is not the task root returns here. Only the root instance sets content,
        // builds the reward loader and starts the login SDK, and the static fields keep pointing
        // at it.
        if (!isTaskRoot()) {
            return;
        }
        // content is assigned before hykbInitSdk runs, because that method passes content, not
        // this, to the login SDK.
        content = this;
        initAdReward();
        hykbInitSdk();
    }

    /**
     * Entry point for script logging. Every message is written at error level with a fixed prefix.
     */
    public static void android_log(String message) {
        Log.e(TAG, "cc_to_android_log: " + message);
    }

    /**
     * Uses the static content, so it relies on onCreate having run on the task root.
     */
    public static void appToast(String message) {
        TToast.show(content, message);
    }

    /**
     * Builds functionName('argument') and evaluates it about 500 ms later. For example,
     * ("cc.ADMgr.inst.playRewardCall", "ok") becomes cc.ADMgr.inst.playRewardCall('ok').
     * functionName is inserted as is, while a null argument becomes the text null through
     * String.valueOf.
     */
    public static void callJsFunction(String functionName, String argument) {
        Log.d(TAG, "Enter the callJsFunction" + argument);
        final String script = functionName + "('" + escapeJsString(String.valueOf(argument)) + "')";
        // Each call creates a new Timer, and so a new thread. Calls are not batched, and their
        // order depends only on their delays.
        final Timer timer = new Timer();
        // Evaluate the script on the GL thread after a short delay
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // One task per timer: end its thread once the task has run.
                timer.cancel();
                // queueEvent moves evaluation onto the GL render thread, which is where the
                // Cocos2d-x JS bridge expects evalString to be called.
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(AppActivity.TAG, "call js success  ==  " + script);
                        Cocos2dxJavascriptJavaBridge.evalString(script);
                    }
                });
            }
        }, 500);
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch == '\\' || ch == '\'' || ch == '"') {
                sb.append('\\').append(ch);
            } else if (ch < 0x20 || ch == 0x2028 || ch == 0x2029) {
                // U+2028 and U+2029 act as line terminators inside JS string literals in older
                // engines, so they are escaped together with the control characters.
                sb.append(String.format("\\u%04x", (int) ch));
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Script entry point. Resetting the index to 0 makes every new request start from the first
     * unit, wherever the previous fallback chain stopped.
     */
    public static void playAdReward(String userId) {
        Log.d(TAG, "playAdReward: " + userId);
        AppActivity.userId = userId;
        mAdRewardUnitIdIndex = 0;
        _playAdReward(mAdRewardUnitIds[mAdRewardUnitIdIndex]);
    }

    /**
     * Does nothing while the loader is null, so a call made before the task-root onCreate gets no
     * JS reply at all.
     */
    private static void _playAdReward(String adUnitId) {
        Log.e(TAG, "_playAdReward: " + adUnitId);
        if (adRewardManager != null) {
            adRewardManager.requestAd(adUnitId, 1);
        }
    }

    /**
     * Creates the WeChat API object for wx_appid using the activity from Cocos2dxHelper, then
     * registers the app id. The third argument, true, turns on the WeChat SDK's signature check.
     */
    public static void weChatInit() {
        wx_api = WXAPIFactory.createWXAPI(Cocos2dxHelper.getActivity(), wx_appid, true);
        wx_api.registerApp(wx_appid);
    }

    /**
     * Sends an authorisation request with scope snsapi_userinfo. WeChat returns state unchanged in
     * its response, so callers can match the reply to this request.
     */
    public static void weChatLogin(String state) {
        Log.e(TAG, "weChatLogin");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        Log.e(TAG, "req is " + req);
        wx_api.sendReq(req);
    }

    /**
     * Starts the login SDK with content. Only its a() callback registers the user listener through
     * o(...); onFailed just logs.
     */
    private void hykbInitSdk() {
        com.m3839.sdk.login.a.k(content, "YOUR_HYKB_GAME_ID", 1, new d() {
            @Override
            public void a() {
                Log.d(AppActivity.TAG, "onInitClick onInitSuccess");
                com.m3839.sdk.login.a.o(new c() {
                    @Override
                    public void a(com.m3839.sdk.login.bean.a user) {
                    }

                    @Override
                    public void c(int code, String message) {
                        Log.d(AppActivity.TAG, "onLoginClick onLoginFailed ,code:" + code + "，message:" + message);
                        // Code 2005 finishes the activity, and any other code is only logged.
                        if (code == 2005) {
                            AppActivity.content.finish();
                        }
                    }

                    @Override
                    public void b(com.m3839.sdk.login.bean.a user) {
                        Log.d(AppActivity.TAG, "onLoginClick onLoginSucceed ____" + user);
                        // The user is sent to JS as a JSON string with keys userid, usertype and
                        // nickname. If a JSONException occurs, the result is dropped and JS gets
                        // no call.
                        if (user != null) {
                            try {
                                JSONObject json = new JSONObject();
                                json.put("userid", user.c());
                                json.put("usertype", user.getType());
                                json.put("nickname", user.a());
                                String userJson = json.toString();
                                Log.e(AppActivity.TAG, "user is " + userJson);
                                AppActivity.callJsFunction("cc.LoginManager.inst.hykbLoginResult", userJson);
                            } catch (JSONException unused) {
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailed(int code, String message) {
                Log.d(AppActivity.TAG, "onInitClick onInitError code:" + code + ",message:" + message);
            }
        });
    }

    /**
     * When i() returns a current user, that user goes straight to JS in the same JSON form the
     * listener uses. Otherwise m(content) is called and nothing is sent to JS from here.
     */
    public static void hykbLogin(String param) {
        if (com.m3839.sdk.login.a.i() != null) {
            com.m3839.sdk.login.bean.a user = com.m3839.sdk.login.a.i();
            if (user != null) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("userid", user.c());
                    json.put("usertype", user.getType());
                    json.put("nickname", user.a());
                    String userJson = json.toString();
                    Log.e(TAG, "user is " + userJson);
                    callJsFunction("cc.LoginManager.inst.hykbLoginResult", userJson);
                } catch (JSONException unused) {
                }
            }
            return;
        }
        com.m3839.sdk.login.a.m(content);
    }

    /**
     * Calls p(content) only when i() returns a user. Otherwise it passes content and a message to
     * p.a.
     */
    public static void hykbSwitchAccount(String param) {
        if (com.m3839.sdk.login.a.i() == null) {
            p.a(content, "请先登录");
        } else {
            com.m3839.sdk.login.a.p(content);
        }
    }

    /**
     * Reads the ad from the loader on every call. It shows only when a load succeeded and
     * isReady() holds, and it attaches the show listener before showRewardAd so every show event
     * reaches it. It then clears mLoadSuccess.
     */
    private void showRewardAd() {
        this.mRewardAd = adRewardManager.getRewardAd();
        if (this.mLoadSuccess && this.mRewardAd != null) {
            if (this.mRewardAd.isReady()) {
                this.mRewardAd.setRewardAdListener(this.mGMRewardedAdListener);
                this.mRewardAd.showRewardAd(this);
                this.mLoadSuccess = false;
                return;
            }
            TToast.show(this, "当前广告不满足show的条件");
        } else {
            TToast.show(this, "请先加载广告");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView cocos2dxGLSurfaceView = new Cocos2dxGLSurfaceView(this);
        // The arguments are red, green, blue, alpha, depth and stencil bit sizes: RGB565 colour
        // with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        cocos2dxGLSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return cocos2dxGLSurfaceView;
    }

    /**
     * This and the lifecycle overrides below only delegate to the base class.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Activity results go only to the base class. Nothing here reads requestCode or data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
