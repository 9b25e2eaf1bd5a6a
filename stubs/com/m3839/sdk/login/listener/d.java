// Stand-in for the HYKB sign-in SDK's init listener: a succeeded, onFailed failed.
package com.m3839.sdk.login.listener;

public interface d {
    void a();

    void onFailed(int code, String message);
}
