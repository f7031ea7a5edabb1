package com.yandex.passport.internal.ui.bouncer.model;

import async.TaskScope;
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddlewareChain;
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddlewareSet;
import bouncer.ui.BouncerStore;

/**
 * This class adds no behaviour of its own. All seven constructor arguments go to BouncerStore
 * unchanged and in the same order.
 */
public final class BouncerViewModel extends BouncerStore {
    public BouncerViewModel(ValueWrapper valueWrapper, BouncerStateFactory bouncerStateFactory, BouncerMiddlewareSet bouncerMiddlewareSet, BouncerMiddlewareChain bouncerMiddlewareChain, BouncerReducer bouncerReducer, TaskScope taskScope, BouncerReporter bouncerReporter) {
        super(valueWrapper, bouncerStateFactory, bouncerMiddlewareSet, bouncerMiddlewareChain, bouncerReducer, taskScope, bouncerReporter);
    }
}
