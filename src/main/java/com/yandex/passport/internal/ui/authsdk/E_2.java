package com.yandex.passport.internal.ui.authsdk;

import android.net.Uri;

import com.adjust.sdk.OnDeferredDeeplinkResponseListener;

/**
 * The deferred deep link listener the app gives Adjust (kind 12): a deep link that arrives after
 * install is opened as received.
 */
public final class E_2 implements OnDeferredDeeplinkResponseListener {
    public final int kind;

    public E_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean launchReceivedDeeplink(Uri deeplink) {
        return true;
    }
}
