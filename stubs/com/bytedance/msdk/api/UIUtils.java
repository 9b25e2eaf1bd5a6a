// Stand-in for the GroMore ad SDK's UIUtils: the name of this process.
package com.bytedance.msdk.api;

import android.app.Application;
import android.content.Context;

public class UIUtils {
    public static String getCurrProcessName(Context context) {
        return Application.getProcessName();
    }
}
