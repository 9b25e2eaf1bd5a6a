// Stand-in for the Cocos2d-x JavaScript bridge: no JS engine here, so the script is only logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
        // Fixed at 0 in this stub, whatever the script, where Cocos2d-x returns the engine's
        // result.
        return 0;
    }
}
