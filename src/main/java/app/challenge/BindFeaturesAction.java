/*
 * Connects each main-screen feature to the presenter's state once a scope is available. For every
 * feature in the list, it passes the presenter's current state to that feature's state function to
 * get a Flow. It wraps that Flow with a StateUpdateCoroutine for the same presenter and feature,
 * then hands it to ExtensionsKt.launchIn with the bound scope. The scope field is set only in
 * create, so the body has to run on an instance made by create.
 */
package app.challenge;

import app.coroutines.internal.ArityContinuation;
import app.ext.ExtensionsKt;
import app.feature.MainScreenFeature;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ResultKt;

import java.util.Iterator;
import java.util.List;

public final class BindFeaturesAction extends ArityContinuation implements Function2<Object, Object, Object> {

    public final List features;
    /**
     * Written by create and read by invokeSuspend; an instance built only through the constructor
     * has no scope.
     */
    public Object scope;
    public final ChallengeFeatureHost presenter;

    public BindFeaturesAction(ChallengeFeatureHost presenter, List features, Continuation completion) {
        super(2, completion);
        this.features = features;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Makes a copy bound to the given scope and runs its body right away; Unit is returned
        // whatever the body returns.
        BindFeaturesAction action = (BindFeaturesAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        List f = this.features;
        BindFeaturesAction action = new BindFeaturesAction(this.presenter, f, completion);
        action.scope = value;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // An empty list launches nothing, and a null list fails here; each feature gets a
        // collector of its own.
        Iterator it = ((Iterable) this.features).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            MainScreenFeature feature = (MainScreenFeature) next;
            Function1 flowProvider = feature.state;
            ChallengeFeatureHost presenter = this.presenter;
            // The state function sees the presenter's state as it is at bind time, and its result
            // must be a Flow or the cast fails.
            Flow flow = (Flow) flowProvider.invoke(presenter.getState());

            StateUpdateCoroutine collector = new StateUpdateCoroutine(presenter, feature);
            ExtensionsKt.launchIn(ExtensionsKt.withAction(flow, collector), scope);
        }
        return Unit.INSTANCE;
    }
}
