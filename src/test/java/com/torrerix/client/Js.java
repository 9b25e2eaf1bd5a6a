/*
 * Test helper shared by the test classes. startGame runs AppActivity through Robolectric's full
 * setup. The engine's scripts are read back from ShadowLog entries under the
 * Cocos2dxJavascriptJavaBridge tag, so scripts must be called only after the code under test has
 * queued its calls.
 */
package com.torrerix.client;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The game screen as the splash starts it, and the scripts that reached the engine. */
final class Js {
    static AppActivity startGame() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** What evalString has run so far. */
    static List<String> evaluated() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    /** What evalString has run once callJsFunction's 500 ms have passed. */
    static List<String> scripts() throws InterruptedException {
        // Real time passes here, not looper time; the idle then runs whatever was posted to the
        // main looper meanwhile.
        Thread.sleep(700);
        shadowOf(getMainLooper()).idle();
        return evaluated();
    }
}
