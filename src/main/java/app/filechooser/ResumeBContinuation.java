/*
 * Resumption hook for ImageCaptureHelper.requestImageUri. It keeps the value it is resumed with,
 * sets the sign bit of state, and calls requestImageUri again with null and itself.
 */
package app.filechooser;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeBContinuation extends ContinuationImpl {

    public final ImageCaptureHelper owner;
    public Object result;
    public int state;

    public ResumeBContinuation(ImageCaptureHelper imageCaptureHelper, Continuation continuation) {
        super(continuation);
        this.owner = imageCaptureHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.requestImageUri(null, this);
    }
}
