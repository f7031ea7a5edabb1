/*
 * Coroutine body that runs a script string in a WebView and returns Unit without waiting for the
 * script's result. invoke builds a fresh instance through create, which stores the script, then
 * runs that instance's body once. The evaluation result goes to EmptyValueCallback and is dropped.
 */
package app.webview;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.coroutines.internal.ArityContinuation;

import android.webkit.WebView;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class EvaluateJsCoroutine extends ArityContinuation implements Function2<Object, Object, Object> {
    public Object script;
    public final WebView webView;

    public EvaluateJsCoroutine(WebView webView, Continuation continuation) {
        // Arity 2 matches the two invoke arguments, the script and the continuation.
        super(2, continuation);
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EvaluateJsCoroutine evaluateJsCoroutine = (EvaluateJsCoroutine) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs directly with Unit as the resumed value and never suspends, so invoke
        // always returns Unit.
        evaluateJsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EvaluateJsCoroutine evaluateJsCoroutine = new EvaluateJsCoroutine(this.webView, continuation);
        evaluateJsCoroutine.script = obj;
        return evaluateJsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, before the WebView is touched.
        ResultKt.throwOnFailure(obj);
        String str = (String) this.script;
        EmptyValueCallback emptyValueCallback = new EmptyValueCallback();
        // WebView methods must be called on the UI thread, so this body has to run there.
        this.webView.evaluateJavascript(str, emptyValueCallback);
        return Unit.INSTANCE;
    }
}
