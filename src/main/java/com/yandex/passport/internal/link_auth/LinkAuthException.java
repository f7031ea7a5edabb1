/*
 * An IOException that stores an int type and builds its message from that type.
 */
package com.yandex.passport.internal.link_auth;

import java.io.IOException;

public final class LinkAuthException extends IOException {
    public final int type;

    public LinkAuthException(int type) {
        super(com.google.android.material.datepicker.f_2.A(type));
        A.e_2.w(type, "type");
        this.type = type;
    }
}
