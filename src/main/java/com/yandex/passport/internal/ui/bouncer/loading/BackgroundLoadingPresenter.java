/*
 * Background variant of the loading presenter. It keeps a BackgroundLoadingView and returns that
 * same object both as the LoadingView that LoadingPresenter binds and as the view holder.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import app.util.CommonUtilsKt;

import com.yandex.passport.internal.ui.bouncer.WishSource;

import viewfactory.ViewHolder;

public final class BackgroundLoadingPresenter extends LoadingPresenter {
    public final BackgroundLoadingView ui;

    public BackgroundLoadingPresenter(BackgroundLoadingView ui, WishSource wishSource) {
        super(wishSource);
        CommonUtilsKt.checkParameterNotNull(ui, "ui");
        CommonUtilsKt.checkParameterNotNull(wishSource, "wishSource");
        this.ui = ui;
    }

    @Override
    public final LoadingView getUi() {
        return this.ui;
    }

    @Override
    public final ViewHolder getViewHolder() {
        return this.ui;
    }
}
