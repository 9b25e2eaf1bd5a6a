// Stand-in for the HYKB sign-in SDK: init succeeds; no account signs in unless a test's own call
// sets one, so a login then reports it, else fails with a code of this stand-in's own.
package com.m3839.sdk.login;

import android.content.Context;

import com.m3839.sdk.login.listener.c;
import com.m3839.sdk.login.listener.d;

public class a {
    /** The account a login signs in; only a test sets it. */
    public static com.m3839.sdk.login.bean.a account;
    public static c userListener;
    private static com.m3839.sdk.login.bean.a user;

    public static void k(Context context, String gameId, int orientation, d listener) {
        listener.a();
    }

    public static void o(c listener) {
        userListener = listener;
    }

    public static com.m3839.sdk.login.bean.a i() {
        return user;
    }

    public static void m(Context context) {
        if (account == null) {
            userListener.c(1001, "no account signed in");
            return;
        }
        user = account;
        userListener.b(user);
    }

    public static void p(Context context) {
        user = account;
        userListener.a(user);
    }
}
