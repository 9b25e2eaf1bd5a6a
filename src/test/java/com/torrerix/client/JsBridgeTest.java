package com.torrerix.client;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    @Test
    public void scriptsGetTheEscapedArgumentAfterHalfASecond() throws Exception {
        Js.startGame();
        AppActivity.callJsFunction("cc.a", "it's \\ \n");
        AppActivity.callJsFunction("cc.b", null);
        shadowOf(getMainLooper()).idle();
        assertTrue(Js.evaluated().isEmpty());
        assertEquals(Set.of("cc.a('it\\'s \\\\ \\u000a')", "cc.b('null')"), new HashSet<>(Js.scripts()));
    }

    @Test
    public void logAndToastReachAndroid() {
        Js.startGame();
        AppActivity.android_log("hello");
        AppActivity.appToast("toasted");
        assertTrue(ShadowLog.getLogsForTag("PVSZ_TAG_PRE_AppActivity").stream().anyMatch(item -> item.msg.equals("cc_to_android_log: hello")));
        assertEquals("toasted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adTestToolLoadsImagesThroughGlide() throws Exception {
        AppActivity game = Js.startGame();
        game.testAd();
        File png = new File(game.getCacheDir(), "dot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(game);
        view.setLayoutParams(new ViewGroup.LayoutParams(2, 2));
        com.bytedance.mtesttools.api.a.imageLoader.loadImage(view, Uri.fromFile(png).toString());
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(view.getDrawable());
    }
}
