/*
 * Continuation for FileChooserHandler.processCallback. Each resumption records the value in
 * result, ORs the sign bit into state so the existing low bits survive, and calls processCallback
 * anew with a null first argument and this object.
 */
package app.filechooser;

import android.webkit.ValueCallback;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueCallbackContinuation extends ContinuationImpl {
    public FileChooserHandler handler;
    public ValueCallback callback;
    public final FileChooserHandler owner;
    public Object result;
    public int state;

    public ValueCallbackContinuation(FileChooserHandler fileChooserHandler, Continuation continuation) {
        super(continuation);
        this.owner = fileChooserHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.processCallback(null, this);
    }
}
