/*
 * Plain loading presenter that wraps a BaseLoadingView. It returns that one object both as the
 * LoadingView bound by LoadingPresenter and as the view holder.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import app.util.CommonUtilsKt;

import com.yandex.passport.internal.ui.bouncer.WishSource;

import viewfactory.ViewHolder;

public final class DefaultLoadingPresenter extends LoadingPresenter {
    public final BaseLoadingView ui;

    public DefaultLoadingPresenter(BaseLoadingView ui, WishSource wishSource) {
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
