/*
 * Obtains the device OAID through MdidSdkHelper and keeps it in one process-wide instance.
 * initOaidSdk loads the native library, installs a PEM certificate read from assets until an
 * install succeeds, sets a 5000 ms timeout and starts the SDK. The SDK's listener stores the
 * identifier later, so getOaid returns null until that callback has run with a non-null supplier.
 */
package com.torrerix.client;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class GetOaidObject {
    /**
     * Created eagerly; the private constructor keeps this the only instance, so every caller
     * shares the certificate flag and the stored OAID.
     */
    private static final GetOaidObject instance = new GetOaidObject();

    /**
     * Set only when InitCert returns true, so a failed or thrown attempt is retried on the next
     * initOaidSdk call.
     */
    private boolean certInitialized = false;

    private GetOaidObject() {

    }

    public static GetOaidObject getInstance() {
        return instance;
    }

    /**
     * Rebuilds the asset text line by line, ending each line with '\n' even if the file lacks a
     * final newline; on any IOException it logs and returns an empty string, which is then passed
     * to InitCert.
     */
    private static String readPemFromAssets(Context context, String path) {
        try (InputStream inputStream = context.getAssets().open(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            StringBuilder buf = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }

                buf.append(line).append('\n');
            }

            return buf.toString();
        } catch (IOException e) {
            Log.e("GetOaidObject", "loadPemFromAssetFile failed");
            return "";
        }
    }

    /**
     * Written from the SDK callback, which can run after initOaidSdk has returned.
     */
    private String oaid = null;

    public String getOaid() {
        return oaid;
    }

    public void initOaidSdk(Context context) {
        System.loadLibrary("msaoaidsec");

        if (!certInitialized) {
            try {
                final String cert = readPemFromAssets(context, "com.torrerix.client.cert.pem");
                certInitialized = MdidSdkHelper.InitCert(context, cert);
            } catch (Error e) {
                e.printStackTrace();
            }

            if (!certInitialized) {
                Log.w("GetOaidObject", "getDeviceIds: cert init failed");
            }
        }

        try {
            MdidSdkHelper.setGlobalTimeout(5000L);
        } catch (Error e) {
            e.printStackTrace();
        }

        // The returned code is only logged; the identifier itself arrives asynchronously through
        // onSupport.
        int code = MdidSdkHelper.InitSdk(context, false, new IIdentifierListener() {
            @Override
            public void onSupport(IdSupplier idSupplier) {

                if (idSupplier == null) {
                    Log.e("GetOaidObject" , "OAIDManager: supplier == null");
                } else {
                    Log.d("GetOaidObject" , "supplier.oaid:" + idSupplier.getOAID());
                    oaid = idSupplier.getOAID();
                }
            }
        });
        Log.d("GetOaidObject" , "InitOaidSdk_code:" + code);
    }
}
