package com.facebook;

/** An encoded value's tag: its class (0 universal, 128 context-specific) and number. */
public final class u_2 {
    public final int a;
    public final int b;

    public u_2(int tagClass, int tagNumber) {
        this.a = tagClass;
        this.b = tagNumber;
    }
}
