package com.yandex.passport.internal.ui.social.mail;

import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.social.gimap.BaseGimapFragment2;

/**
 * A mail sign-in screen under the shrunk name SwitchFocusListener kind 4 casts to: when its field
 * loses the focus, the screen checks what was entered (k0). v0 is the companion read the listener
 * makes: the mail domains the screen knows.
 */
public abstract class b_2<V extends BaseViewModel> extends BaseGimapFragment2<V> {
    public static final String[] v0 = EmailDomains.domains;

    /** Checks the field that lost the focus. */
    public abstract void k0();
}
