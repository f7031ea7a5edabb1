/*
 * Shared binding for loading screens. performBind syncs the back button with the state's extended
 * flag, attaches the click action, and fades the whole view in once per bind cycle. The bound flag
 * carries that once-only rule between performBind and unbind.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.util.CommonUtilsKt;

import V1.d_2;

import anim.Fades;
import viewutils.Scheduler;

import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.ui.bouncer.model.LoadingState;

import plainviews.BasePresenter;

public abstract class LoadingPresenter extends BasePresenter {
    /**
     * Set by the first performBind after construction or after unbind; unbind clears it, so the
     * next bind fades the view in again.
     */
    public boolean bound;
    public final WishSource wishSource;

    public LoadingPresenter(WishSource wishSource) {
        CommonUtilsKt.checkParameterNotNull(wishSource, "wishSource");
        this.wishSource = wishSource;
    }

    public abstract LoadingView getUi();

    @Override
    public final Object performBind(Object obj, Continuation continuation) {
        LoadingState state = (LoadingState) obj;
        if (d_2.a.isEnabled()) {
            d_2.c(2, null, this + ".performBind(" + state + ")", 8);
        }
        LoadingView ui = getUi();
        BaseLoadingView baseView = (BaseLoadingView) ui;  // cast to base view to access backButton
        View backButton = baseView.backButton;
        // Visibility changes only when it differs from state.extended (the loading with a cancel button). A newly shown button is
        // reset to transparent before it fades in.
        boolean visible = backButton.getVisibility() == View.VISIBLE;
        boolean shouldBeVisible = state.extended;
        // Example: a GONE button with extended true becomes VISIBLE, is reset to alpha 0 and fades
        // in. An already visible button with extended true is left alone and is not faded again.
        if (visible != shouldBeVisible) {
            backButton.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
            if (backButton.getVisibility() == View.VISIBLE) {
                backButton.setAlpha(0.0f);
                Fades.fadeIn(baseView.backButton);
            }
        }
        // A new click action is attached on every bind, whether or not the visibility changed.
        Scheduler.onClick(backButton, new LoadingWishSender(this, null));
        if (!this.bound) {
            Fades.fadeIn(ui.getView());
            this.bound = true;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void unbind() {
        super.unbind();
        this.bound = false;
    }
}
