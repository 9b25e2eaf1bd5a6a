// Stand-in for the HYKB sign-in SDK's user listener: a account switched, b signed in, c failed.
package com.m3839.sdk.login.listener;

public interface c {
    void a(com.m3839.sdk.login.bean.a user);

    void b(com.m3839.sdk.login.bean.a user);

    void c(int code, String message);
}
