package com.yandex.passport.internal.ui.sloth.webcard;

import androidx.lifecycle.ViewModelLazy;
import com.yandex.passport.sloth.data.SlothDataRepository;
import com.yandex.passport.sloth.ui.SlothScreenState;
import com.yandex.passport.sloth.ui.SlothUiEventChannel;
import com.yandex.passport.sloth.ui.ViewModelFactoryLambda;
import app.coroutines.internal.ArityContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScopeKt;
import app.util.Checks;
import app.util.CommonUtilsKt;

/**
 * Starts the web card screen: sets up the UI channel, launches the UI collector and subscribes to
 * the three view model flows.
 */
public final class WebCardStateCollector extends ArityContinuation implements Function2<Object, Object, Object> {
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
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.event;
        WebCardSlothComponent webCardSlothComponent = this.activity.component;
        // The component must be set before this runs. Otherwise an uninitialized-property
        // exception is thrown.
        if (webCardSlothComponent == null) {
            CommonUtilsKt.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        SlothUiEventChannel slothUiEventChannel = (SlothUiEventChannel) webCardSlothComponent.getUi().dependencies.uiLazy.getValue();
        slothUiEventChannel.getClass();
        // The factory is installed before the screen state is set, so the INITIAL state is applied
        // with it already in place.
        slothUiEventChannel.webViewFactory.viewModelFactory = new ViewModelFactoryLambda(slothUiEventChannel, 0);
        slothUiEventChannel.webViewFactory.setScreenState(SlothScreenState.INITIAL, false);
        WebCardSlothComponent webCardSlothComponent2 = this.activity.component;
        if (webCardSlothComponent2 == null) {
            CommonUtilsKt.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        SlothDataRepository params = webCardSlothComponent2.getParams();
        // The UI collector runs in the incoming scope. The three flow collectors below run in
        // scopes made from this coroutine's context.
        Checks.launch(coroutineScope, null, new WebCardUiCollector(this.activity, params, null), 3);
        ViewModelLazy viewModelLazy = this.activity.viewModelDelegate;
        MutableSharedFlow mutableSharedFlow = ((WebCardViewModel) viewModelLazy.getValue()).pendingEvents;
        CoroutineContext coroutineContext = getContext();
        // Each flow gets its own launch so one collector never blocks the others.
        if (coroutineContext != null) {
            Checks.launch(CoroutineScopeKt.CoroutineScope(coroutineContext), null, new ActivityFirstCollector(mutableSharedFlow, null, this.activity), 3);
            Checks.launch(CoroutineScopeKt.CoroutineScope(coroutineContext), null, new ActivityConfigCollector(((WebCardViewModel) viewModelLazy.getValue()).loginEvents, null, this.activity, params), 3);
            // The job of the last launch is the result of this block.
            return Checks.launch(CoroutineScopeKt.CoroutineScope(coroutineContext), null, new ActivitySecondCollector(((WebCardViewModel) viewModelLazy.getValue()).resultEvents, null, this.activity), 3);
        }
        // A missing context always ends in an exception here.
        CommonUtilsKt.checkNotNull(null);
        throw null;
    }
}
