// Stand-in for the HYKB sign-in SDK's toast helper.
package com.m3839.sdk.common.util;

import android.content.Context;
import android.widget.Toast;

public class p {
    public static void a(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
