// Stand-in for the HYKB sign-in SDK's user: id, type and nickname.
package com.m3839.sdk.login.bean;

public class a {
    private final String userId;
    private final int type;
    private final String nickname;

    public a(String userId, int type, String nickname) {
        this.userId = userId;
        this.type = type;
        this.nickname = nickname;
    }

    public String c() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public String a() {
        return nickname;
    }
}
