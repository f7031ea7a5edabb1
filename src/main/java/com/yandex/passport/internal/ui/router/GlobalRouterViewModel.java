package com.yandex.passport.internal.ui.router;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.yandex.passport.internal.ui.util.ProgressHolder;

/**
 * Decides where a sign-in request goes. The request (its extras) is handed to the native sign-in
 * activity; the router activity starts what routeEvent carries and ends with its result.
 */
public final class GlobalRouterViewModel extends ViewModel {
    /** Read where the router's result comes back, as the decompiled static reads of its neighbours are. */
    public static final int requestCode = 0;

    public final ProgressHolder<Intent> routeEvent = new ProgressHolder<>();
    private boolean started;

    public final void start(Intent intent) {
        if (started) {
            return;
        }
        started = true;
        Intent route = new Intent();
        if (intent.getExtras() != null) {
            route.putExtras(intent.getExtras());
        }
        routeEvent.m(route);
    }
}
