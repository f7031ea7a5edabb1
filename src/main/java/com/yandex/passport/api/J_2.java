package com.yandex.passport.api;

/** The logout sheet's outcomes without a payload: a (cancelled), b (deleted), c (logged out). */
public final class J_2 implements AuthorizationUrlParams {
    public static final J_2 a = new J_2("Cancelled");
    public static final J_2 b = new J_2("Deleted");
    public static final J_2 c = new J_2("LoggedOut");

    private final String name;

    private J_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
