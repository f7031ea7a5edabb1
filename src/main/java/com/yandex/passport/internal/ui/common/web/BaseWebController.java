package com.yandex.passport.internal.ui.common.web;

import app.metrica.MetricaEvents;
import app.state.WebState;
import app.util2.CredentialsArgumentCodec2;

/**
 * Each controller owns a fresh state and scope. shouldOverrideUrlLoading completes the scope with
 * the result of handleUrl once the return URL is reached.
 */
public abstract class BaseWebController implements WebController {

    public final CredentialsArgumentCodec2 scope;
    public final WebState state;

    public BaseWebController() {
        WebState webState = new WebState();
        this.state = webState;
        CredentialsArgumentCodec2 viewModelScope = MetricaEvents.create();
        this.scope = viewModelScope;
    }

    /**
     * Receives the URL that matched the return URL. The result returned here is passed to
     * scope.complete.
     */
    public abstract Boolean handleUrl(String string);
}
