/*
 * A view model that wires the bouncer's model store to its middlewares with Kotlin flows. On
 * construction it makes a TimeTracker, builds the login model component with it, and takes the
 * BouncerStore. It then starts four collectors in its own coroutine scope. One runs each event
 * from the store's event channel through ModelTransform. One merges eight state middlewares and
 * emits their output back into the same channel. One does the same for twelve effect middlewares.
 * The last forwards the store's events flow into the channel. All of these jobs live in the
 * viewModelScope context, so they stop when the view model is cleared.
 */
package com.yandex.passport.internal.ui.bouncer;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.report.TimeTracker;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelComponent;
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddlewareChain;
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddlewareSet;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import bouncer.ui.BouncerStore;
import mvi.Middleware;
import bouncer.ui.EmitAdapter;
import store.ModelTransform;
import app.util.Checks;

import java.util.ArrayList;

public final class BouncerViewModel extends ViewModel implements CoroutineScope {
    public final TimeTracker timeTracker;
    public final BouncerModelComponent loginModelComponent;

    public BouncerViewModel() {
        super();
        // The tracker must exist before the component is built, because it reaches the component
        // through TimeTrackerModule.
        this.timeTracker = new TimeTracker();
        this.loginModelComponent = PassportDiHolder.getComponent().createLoginModelComponent(
            new TimeTrackerModule(this, this.timeTracker)
        );
        final BouncerStore model = this.loginModelComponent.getModel();
        final MutableSharedFlow eventChannel = model.eventChannel;
        // launchIn with this view model as scope ties the collector to getCoroutineContext, that
        // is, to viewModelScope.
        FlowKt.launchIn(FlowKt.onEach(eventChannel, new ModelTransform(model)), this);
        // State middlewares get the event channel and the store
        final BouncerMiddlewareSet stateMiddleware = (BouncerMiddlewareSet) model.stateMiddleware;
        final Iterable stateMiddlewares = (Iterable) Checks.asIterable(new store.Middleware[] {
            stateMiddleware.deleteAccount,
            stateMiddleware.getClientToken,
            stateMiddleware.verifyResult,
            stateMiddleware.finishRegistration,
            stateMiddleware.processEvent,
            stateMiddleware.route,
            stateMiddleware.restart,
            stateMiddleware.reloginActor
        });
        // collectionSizeOrDefault sizes the list from the iterable, falling back to 10 when the
        // size is unknown; here it holds eight flows.
        final ArrayList stateFlows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stateMiddlewares, 10));
        for (store.Middleware middleware : (Iterable<store.Middleware>) stateMiddlewares) {
            // Each state middleware gets both the shared event channel and model.store, so its
            // flow can read current state while reacting to events.
            stateFlows.add(middleware.create(eventChannel, model.store));
        }
        final int stateConcurrency = FlowKt.getDEFAULT_CONCURRENCY();
        // Output of all state middlewares is merged into one flow and written back to eventChannel
        // through an EmitAdapter made with 1, so middleware output becomes input for the other
        // collectors.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.merge(stateFlows), new EmitAdapter(1, eventChannel)), this);
        // Effect middlewares get only the event channel
        final BouncerMiddlewareChain effectMiddleware = (BouncerMiddlewareChain) model.effectMiddleware;
        final Iterable effectMiddlewares = (Iterable) Checks.asIterable(new Middleware[] {
            effectMiddleware.loadAccounts,
            effectMiddleware.sortAccounts,
            effectMiddleware.selectAccount,
            effectMiddleware.selectChildMiddleware,
            effectMiddleware.showLogin,
            effectMiddleware.startSloth,
            effectMiddleware.processFallbackResult,
            effectMiddleware.challengeStart,
            effectMiddleware.challengeFinish,
            effectMiddleware.setCurrentAccount,
            effectMiddleware.deleteBlockedMiddleware,
            effectMiddleware.checkConnectionMiddleware
        });
        // Sized the same way; twelve effect flows are collected here.
        final ArrayList effectFlows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(effectMiddlewares, 10));
        for (Middleware middleware : (Iterable<Middleware>) effectMiddlewares) {
            effectFlows.add(middleware.invoke(eventChannel));
        }
        final int effectConcurrency = FlowKt.getDEFAULT_CONCURRENCY();
        // Effect output loops back into eventChannel through an EmitAdapter made with 2.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.merge(effectFlows), new EmitAdapter(2, eventChannel)), this);
        // Launched last, after every other collector of eventChannel has been launched, so the
        // events the web login sends are the final source wired up.
        FlowKt.launchIn(FlowKt.onEach(model.events, new EmitAdapter(0, eventChannel)), this);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Delegating to viewModelScope means every launchIn above is cancelled when the ViewModel
        // is cleared.
        return ViewModelKt.getViewModelScope(this).getCoroutineContext();
    }
}
