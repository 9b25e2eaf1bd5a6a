/*
 * Launch screen that shows a full-screen splash ad and then opens AppActivity. On API 23 and above
 * it first requests missing runtime permissions with request code 1024, fetching the ad only when
 * all are granted and otherwise sending the user to the app's settings page and finishing.
 * Listener callbacks drive navigation: a loaded ad is shown in splashContainer, a failed fetch
 * waits out the rest of the timeout, and a dismissal goes through goToMainActivity, which uses the
 * resumed flag to hold the jump until the activity is in the foreground.
 */
package com.torrerix.client.gdt;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.GET_PERMISSIONS;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.torrerix.client.AppActivity;
import com.torrerix.client.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GDTSplashADActivity extends Activity implements SplashADListener {
    private SplashAD splashAD;
    private ViewGroup splashContainer;
    /**
     * Set true by onResume and cleared by onPause, but goToMainActivity also sets it when it
     * cannot navigate yet; onResume reads a true value as a pending dismissal and navigates then.
     */
    public boolean resumed = false;

    private final static String logTag = "YXSX_TAG_PRE_" + AppActivity.class.getSimpleName();

    /**
     * Passed to SplashAD as the ad position ID.
     */
    private static final String APPID = "YOUR_GDT_POS_ID";

    /**
     * Used both as the fetch timeout given to SplashAD and as the minimum time onNoAD lets pass
     * since the fetch started before leaving.
     */
    private int timeoutMs = 2000;

    private long fetchStartTime = 0L;
    /**
     * Runs the delayed navigation posted by onNoAD; onDestroy clears it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(logTag, "GDTSplashADActivity onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdtsplash_ad);
        // Must be found before either fetch path runs, since onADLoaded shows the ad in this
        // container.
        splashContainer = findViewById(R.id.splash_container);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d(logTag, "GDTSplashADActivity SDK_INT >= 23");
            checkAndRequestPermissions();
        } else {
            // 如果是Android6.0以下的机器，默认在安装时获得了所有权限，可以直接调用应用
            fetchSplashAd(this, splashContainer, APPID,  this, timeoutMs);
        }
    }

    /**
     * 拉取开屏广告。
     *
     * @param activity      展示广告的activity
     * @param adListener    广告状态监听器
     * @param fetchDelay    拉取广告的超时时长
     */

    private void fetchSplashAd(Activity activity, ViewGroup adContainer, String posId,
                               SplashADListener adListener, int fetchDelay) {
        Log.d(logTag, "GDTSplashADActivity fetchSplashAD");
        fetchStartTime = System.currentTimeMillis();
        splashAD = new SplashAD(activity, posId, adListener, fetchDelay);
        // Only fetches; the ad is shown later in onADLoaded once loading succeeds.
        splashAD.fetchFullScreenAdOnly();
    }


    /////////// 请求所需要的权限 - 开始 ////////////

    /*
     * 需要 Android API Level 23
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermissions() {
        // Marshmallow开始才用申请运行时权限
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(READ_PHONE_STATE);
        }
        // Storage permissions are requested only if the manifest declares them, while phone state
        // and coarse location are requested regardless.
        List<String> runtimePermissions = getManifestPermissions();
        if (!(checkSelfPermission(READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && runtimePermissions != null && runtimePermissions.size() > 0 && runtimePermissions.contains(READ_EXTERNAL_STORAGE)) {
            lackedPermission.add(READ_EXTERNAL_STORAGE);
        }
        if (!(checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && runtimePermissions != null && runtimePermissions.size() > 0 && runtimePermissions.contains(WRITE_EXTERNAL_STORAGE)) {
            lackedPermission.add(WRITE_EXTERNAL_STORAGE);
        }
        if (!(checkSelfPermission(ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(ACCESS_COARSE_LOCATION);
        }
        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            fetchSplashAd(this, splashContainer, APPID,  this, timeoutMs);
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限，如果获得权限就可以调用SDK，否则不要调用SDK。
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // The request code must match the 1024 checked in onRequestPermissionsResult.
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * Reads the permissions this app's manifest declares from PackageInfo.requestedPermissions.
     */
    private List<String> getManifestPermissions() {
        PackageManager packageManager = getPackageManager();
        String[] requestedPermissions = null;
        try {
            requestedPermissions = packageManager.getPackageInfo(getPackageName(), GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return Arrays.asList(requestedPermissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults counts as granted, because allPermissionsGranted finds no denial
        // in it.
        if (requestCode == 1024 && allPermissionsGranted(grantResults)) {
            fetchSplashAd(this, splashContainer, APPID,  this, timeoutMs);
        } else {
            //如果用户没有授权，那么应该说明意图，引导用户去设置里面授权。
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            // Opens this app's details page in system settings and finishes, so no ad is fetched
            // after a denial.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }

    private boolean allPermissionsGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /////////////// 请求所需要的权限 - 结束 ////////////////

    @Override
    public void onADDismissed() {
        Log.d("AD_DEMO", "SplashADDismissed");
        // Navigation waits on the resumed flag so the activity is not started while this screen is
        // in the background.
        goToMainActivity();
    }

    @Override
    public void onNoAD(AdError error) {

        Log.d(
                "AD_DEMO",
                String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(),
                        error.getErrorMsg()));

        //if the time costs too much, just skip it.
        long costTime = System.currentTimeMillis() - fetchStartTime;

        long validTime = 0;
        if (costTime > timeoutMs) {
            validTime = 0;
        } else {
            validTime = timeoutMs - costTime;
        }
        //wait for the left time, so that the splash show is not rush.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Starts AppActivity directly, without the resumed check that goToMainActivity
                // applies.
                startActivity(new Intent(GDTSplashADActivity.this, AppActivity.class));
                finish();
            }
        }, validTime);
    }

    @Override
    public void onADPresent() {
        Log.d("AD_DEMO", "SplashADPresent");
    }

    @Override
    public void onADClicked() {
        Log.d("AD_DEMO", "SplashADClicked");
    }

    /**
     * @param millisUntilFinished 倒计时剩余时长
     */
    @Override
    public void onADTick(long millisUntilFinished) {
        Log.d("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");
    }

    @Override
    public void onADExposure() {
        Log.d("AD_DEMO", "SplashADExposure");

    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        Log.d("AD_DEMO", "SplashADLoaded");
        Log.d(logTag, "GDTSplashADActivity onADLoaded");
        //在广告拉取成功后，直接将背景置白
        FrameLayout background = findViewById(R.id.app_splash_root);
        // The root turns white only once an ad has loaded, before it is shown.
        background.setBackgroundColor(Color.WHITE);

        splashAD.showFullScreenAd(splashContainer);
    }

    // 只有页面处于前台时才跳转，否则等到onResume时再跳转
    private void goToMainActivity() {
        // In the foreground (resumed true) it navigates at once; otherwise it sets resumed so the
        // next onResume calls back here and navigates.
        if (resumed) {
            startActivity(new Intent(GDTSplashADActivity.this, AppActivity.class));
            finish();
        } else {
            resumed = true;
        }
    }

    /**
     * 禁止返回键和Home键跳出启动页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back and Home key events so the screen cannot be left before the
        // ad ends.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so a dismissal arriving while paused is deferred rather than starting
        // AppActivity in the background.
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // True here only if goToMainActivity set it while paused, because onPause clears it.
        if (resumed) {
            goToMainActivity();
        }
        resumed = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the delayed runnable from onNoAD so it cannot start AppActivity after this
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
