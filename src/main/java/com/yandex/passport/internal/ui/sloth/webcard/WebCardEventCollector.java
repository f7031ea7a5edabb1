/*
 * Forwards each value collected from a sloth flow into one of three WebCardViewModel flows, so one
 * collector class serves commands, results and web-card events, depending on the type given at
 * construction.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.internal.sloth.performers.webcard.WebCardEvent;
import com.yandex.passport.sloth.SlothCommand;
import com.yandex.passport.sloth.SlothResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import V1.d_2;

public final class WebCardEventCollector implements FlowCollector {
    public final int type;
    public final WebCardViewModel owner;

    public WebCardEventCollector(WebCardViewModel webCardViewModel, int i) {
        this.type = i;
        this.owner = webCardViewModel;
    }

    // type picks the view model flow that receives the collected value
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int type = this.type;
        WebCardViewModel owner = this.owner;
        // Type 0 expects a SlothCommand and feeds pendingEvents, type 1 expects a SlothResult for
        // loginEvents, and any other type, for example 2, expects a WebCardEvent for resultEvents;
        // a value of the wrong class throws ClassCastException.
        switch (type) {
            case 0:
                {
                    SlothCommand commandRequest = (SlothCommand) value;
                    // The message string is built only when this check passes, so nothing is
                    // concatenated otherwise.
                    if (d_2.a.isEnabled()) {
                        d_2.c(2, null, "New sloth commandRequest: " + commandRequest, 8);
                    }
                    Object emitted = owner.pendingEvents.emit(commandRequest, continuation);
                    // Passing COROUTINE_SUSPENDED through tells the caller that the downstream
                    // emit suspended; any other result means the work is finished and becomes
                    // Unit.
                    return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : unit;
                }
            case 1:
                {
                    SlothResult slothResult = (SlothResult) value;
                    if (d_2.a.isEnabled()) {
                        d_2.c(2, null, "New sloth result: " + slothResult, 8);
                    }
                    Object emitted = owner.loginEvents.emit(slothResult, continuation);
                    return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : unit;
                }
            default:
                {
                    WebCardEvent webCardEvent = (WebCardEvent) value;
                    if (d_2.a.isEnabled()) {
                        d_2.c(2, null, "New web card event: " + webCardEvent, 8);
                    }
                    Object emitted = owner.resultEvents.emit(webCardEvent, continuation);
                    return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : unit;
                }
        }
    }
}
