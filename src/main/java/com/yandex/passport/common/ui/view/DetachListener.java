/*
 * Cancels a pending Runnable on a host view when the target view leaves its window. At the same
 * moment it unregisters itself from the target, so one registration fires the cleanup at most
 * once. Both detach branches do the same work. Kind 0 only adds a null check on the view argument
 * and casts the host.
 */
package com.yandex.passport.common.ui.view;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.util.CommonUtilsKt;

/**
 * Runs its cleanup only on detach; nothing happens on attach. Kind 0 expects a LottieAnimationView
 * host, any other kind any view. A kind-0 host of another type throws ClassCastException.
 */
public final class DetachListener implements View.OnAttachStateChangeListener
{
    public final int kind;
    public final View targetView;
    public final View hostView;

    /**
     * This is the Runnable that detach removes from hostView. removeCallbacks matches by identity,
     * so this must be the same instance that was posted to the host.
     */
    public final Runnable callback;

    public DetachListener(View targetView, View hostView, Runnable callback, int kind)
    {
        this.kind = kind;
        this.targetView = targetView;
        this.hostView = hostView;
        this.callback = callback;
    }

    @Override
    public final void onViewAttachedToWindow(View view)
    {
        switch (kind)
        {
        case 0:
            CommonUtilsKt.checkParameterNotNull(view, "view");
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view)
    {
        int currentKind = kind;
        Runnable function = callback;
        View host = hostView;
        View target = targetView;

        switch (currentKind)
        {
        case 0:
            CommonUtilsKt.checkParameterNotNull(view, "view");
            // Unregistering first means the listener does not stay attached to target after the
            // cleanup has run. removeCallbacks then drops the callback only if it is still pending
            // on the host.
            target.removeOnAttachStateChangeListener(this);
            ((LottieAnimationView) host).removeCallbacks(function);
            return;

        default:
            target.removeOnAttachStateChangeListener(this);
            host.removeCallbacks(function);
        }
    }
}
