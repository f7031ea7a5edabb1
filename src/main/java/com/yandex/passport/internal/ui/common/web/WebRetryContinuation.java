/*
 * Retry action for the web screen, run as a suspend lambda. invoke makes a fresh copy bound to the
 * given continuation and runs its body straight away. The body clears the client's hasError, hides
 * the error layout, shows the progress view, hides or shows the web view by clipEnabled, and
 * reloads the page. Clearing hasError first lets the reload's onPageFinished show the page again.
 */
package com.yandex.passport.internal.ui.common.web;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class WebRetryContinuation extends SuspendLambda implements Function1<Object, Object> {

    public final WebCaseController owner;
    public final WebCaseUi views;
    public final PassportWebViewClient client;

    public WebRetryContinuation(PassportWebViewClient client, WebCaseController owner, WebCaseUi views, Continuation continuation) {
        super(1, continuation);
        this.client = client;
        this.owner = owner;
        this.views = views;
    }

    @Override
    public final Object invoke(Object object) {
        Continuation continuation = (Continuation) object;
        // Only the three captured objects pass to the copy. It runs synchronously, and invoke
        // always returns Unit, never a suspension marker.
        WebRetryContinuation retry = new WebRetryContinuation(
                this.client,
                this.owner,
                this.views,
                continuation
        );
        Unit unit = Unit.INSTANCE;
        retry.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value handed in is a failure result, its exception is rethrown before any view
        // changes.
        ResultKt.throwOnFailure(value);
        this.client.hasError = false;
        WebErrorController viewController = this.owner.viewController;
        viewController.getClass();
        WebCaseUi ui = viewController.views;
        ui.errorLayout.setVisibility(8);
        ui.progressView.setVisibility(0);
        boolean clipEnabled = viewController.clipEnabled;
        View webView = ui.webView;
        // clipEnabled is a final field set to true, so the web view is hidden during the reload
        // until onPageFinished shows it.
        if (clipEnabled) {
            webView.setVisibility(8);
        } else {
            webView.setVisibility(0);
        }
        // The reload fires onPageStarted again, which records lastUrl and resets hasError for the
        // new attempt.
        this.views.webView.reload();
        return Unit.INSTANCE;
    }
}
