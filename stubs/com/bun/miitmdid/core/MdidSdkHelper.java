// Stand-in for the MSA OAID SDK: the certificate is a licence issued per app, so none is accepted;
// without one there is no identifier, and the listener gets no supplier.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    /**
     * Ignores the timeout, which the SDK itself applies to its identifier lookup.
     */
    public static void setGlobalTimeout(long timeoutMs) {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.onSupport(null);
        return -1;
    }
}
