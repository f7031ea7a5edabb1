/*
 * A BouncerStore subclass that forwards its seven collaborators to the parent constructor and adds
 * no behaviour of its own.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import kotlinx.coroutines.flow.MutableSharedFlow;
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddlewareChain;
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddlewareSet;
import bouncer.ui.BouncerStore;

public final class BouncerViewModel extends BouncerStore {
    /**
     * Arguments are passed in the same order the parent constructor takes them.
     */
    public BouncerViewModel(BouncerState bouncerState, BouncerWishMapper wishMapper, BouncerMiddlewareSet bouncerMiddlewareSet, BouncerMiddlewareChain bouncerMiddlewareChain, BouncerReducer bouncerReducer, MutableSharedFlow events, BouncerReporter bouncerReporter) {
        super(bouncerState, wishMapper, bouncerMiddlewareSet, bouncerMiddlewareChain, bouncerReducer, events, bouncerReporter);
    }
}
