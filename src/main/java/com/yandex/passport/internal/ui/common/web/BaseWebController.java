/*
 * Base for web-flow controllers. Each instance owns a new WebState and a CompletableDeferred that
 * the web view client completes with the flow's Boolean result; subclasses give that result
 * through handleUrl when the return URL is reached.
 */
package com.yandex.passport.internal.ui.common.web;

import app.state.WebState;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public abstract class BaseWebController implements WebController {

    public final CompletableDeferred<Boolean> scope;
    public final WebState state;

    public BaseWebController() {
        WebState webState = new WebState();
        this.state = webState;
        // The deferred gets no parent job, so cancelling any other job does not cancel it.
        CompletableDeferred<Boolean> viewModelScope = CompletableDeferredKt.CompletableDeferred((Job) null);
        this.scope = viewModelScope;
    }

    public abstract Boolean handleUrl(String string);
}
