/*
 * Continuation object for FileChooserHandler.processParams. When resumed, it stores the result,
 * sets the sign bit of state while keeping its lower bits, and calls processParams again with a
 * null first argument and itself.
 */
package app.filechooser;

import android.webkit.WebChromeClient;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileChooserParamsContinuation extends ContinuationImpl {
    public FileChooserHandler handler;
    public WebChromeClient.FileChooserParams params;
    public final FileChooserHandler owner;
    public Object result;
    public int state;

    public FileChooserParamsContinuation(FileChooserHandler fileChooserHandler, Continuation continuation) {
        super(continuation);
        this.owner = fileChooserHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.processParams(null, this);
    }
}
