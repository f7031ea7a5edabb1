/*
 * Suspend lambda of two arguments, a coroutine scope and a continuation, that reads the sloth
 * params from the activity's component and starts the web-card collectors through
 * WebCardCollectors.launchAll. invoke calls create, which copies the activity into a fresh
 * instance and stores the scope in event, and then runs that instance's body at once.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.sloth.data.SlothDataRepository;
import app.coroutines.internal.ArityContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.util.CommonUtilsKt;

public final class WebCardStateCollector extends ArityContinuation implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope handed to create; invokeSuspend casts it back.
     */
    public Object event;
    public final WebCardSlothActivity activity;

    public WebCardStateCollector(WebCardSlothActivity webCardSlothActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = webCardSlothActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebCardStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WebCardSlothActivity webCardSlothActivity = this.activity;
        WebCardStateCollector webCardStateCollector = new WebCardStateCollector(webCardSlothActivity, continuation);
        webCardStateCollector.event = obj;
        return webCardStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any work.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.event;
        WebCardSlothComponent webCardSlothComponent = this.activity.component;
        // The activity's component must be set before this lambda runs; if it is still null, this
        // throws an uninitialized-property error naming component.
        if (webCardSlothComponent == null) {
            CommonUtilsKt.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        WebCardSlothComponent webCardSlothComponent2 = this.activity.component;
        if (webCardSlothComponent2 == null) {
            CommonUtilsKt.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        SlothDataRepository params = webCardSlothComponent2.getParams();
        // The UI collector runs in the incoming scope, the three flow collectors in scopes made
        // from this coroutine's context.
        CoroutineContext coroutineContext = getContext();
        // The context comes from this coroutine; a null one ends in checkNotNull failing rather
        // than launching anything.
        if (coroutineContext != null) {
            // Whatever launchAll returns becomes this lambda's result.
            return WebCardCollectors.launchAll(coroutineScope, coroutineContext, this.activity, params);
        }
        CommonUtilsKt.checkNotNull(null);
        throw null;
    }
}
