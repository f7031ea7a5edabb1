/*
 * Drives the connection-lost screen. bind locks the activity orientation and unbind releases the
 * lock. performBind starts two collectors, one over the login source's flow and one over the
 * network state flow. Both jobs run in scopes made from the bind continuation's context, and
 * ErrorLoadingView serves as the view holder.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import flows.LoginFlow;

import app.util.Checks;
import app.util.CommonUtilsKt;


import kotlinx.coroutines.CoroutineScopeKt;

import com.yandex.passport.internal.ui.ActivityOrientationController;
import com.yandex.passport.internal.ui.OrientationMode;
import com.yandex.passport.internal.ui.ScreenLock;
import com.yandex.passport.internal.ui.bouncer.WishSource;
import com.yandex.passport.internal.ui.bouncer.model.ContentState;
import com.yandex.passport.internal.ui.bouncer.model.NetworkStateHolder;

import plainviews.BasePresenter;

import viewfactory.ViewHolder;

public final class NetworkLoadingPresenter extends BasePresenter {
    public final NetworkStateHolder networkObserver;
    /**
     * Holds a lock only between bind and unbind; null otherwise.
     */
    public ScreenLock orientationLock;
    public final ActivityOrientationController orientationController;
    public final ErrorLoadingView ui;
    public final WishSource wishSource;

    public NetworkLoadingPresenter(ErrorLoadingView ui, WishSource wishSource, NetworkStateHolder networkObserver,
            ActivityOrientationController activityOrientationController) {
        CommonUtilsKt.checkParameterNotNull(ui, "ui");
        CommonUtilsKt.checkParameterNotNull(wishSource, "wishSource");
        CommonUtilsKt.checkParameterNotNull(networkObserver, "networkObserver");
        CommonUtilsKt.checkParameterNotNull(activityOrientationController, "activityOrientationController");
        this.ui = ui;
        this.wishSource = wishSource;
        this.networkObserver = networkObserver;
        this.orientationController = activityOrientationController;
    }

    @Override
    public final Object performBind(Object obj, Continuation continuation) {
        ContentState state = (ContentState) obj;
        // The state's login-source flow is wrapped in a LoginFlow before it is collected.
        LoginFlow flow = new LoginFlow(state.loginSource.flow);
        // Each collector gets its own scope over the continuation's context, and performBind
        // returns Unit right after starting both.
        Checks.startJob(CoroutineScopeKt.CoroutineScope(continuation.getContext()), null, new LoadingStateCollector(flow, this, state), 3);
        kotlinx.coroutines.flow.StateFlow networkFlow = networkObserver.getStateFlow();
        Checks.startJob(CoroutineScopeKt.CoroutineScope(continuation.getContext()), null, new LoadingCollector(networkFlow, this), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final ViewHolder getViewHolder() {
        return this.ui;
    }

    @Override
    public final void bind() {
        super.bind();
        // super.bind runs first, and only then is the lock taken for ERROR_SLAB mode.
        this.orientationLock = this.orientationController.lockOrientation(OrientationMode.ERROR_SLAB);
    }

    @Override
    public final void unbind() {
        super.unbind();
        ScreenLock lock = this.orientationLock;
        // The null check covers an unbind with no prior bind, or a second unbind in a row, because
        // the field is cleared after closing.
        if (lock != null) {
            lock.close();
        }
        this.orientationLock = null;
    }
}
