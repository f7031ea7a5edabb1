/*
 * Holds the resumable state of a suspended ArgumentsRecorder.recordArguments call: when resumed, m
 * keeps the delivered value in result, flags label and calls recordArguments again with this
 * continuation. Nothing in this class writes the saved fields.
 */
package com.yandex.passport.internal.report.diary;

public final class ArgumentsRecordingContinuation extends J9.c_2 {
    public ArgumentsRecorder savedRecorder;
    public String savedFirstString;
    public String savedSecondString;
    public com.yandex.passport.internal.properties.Properties savedProperties;
    public Object result;
    public int label;
    public final ArgumentsRecorder argumentsRecorder;

    public ArgumentsRecordingContinuation(ArgumentsRecorder argumentsRecorder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.argumentsRecorder = argumentsRecorder;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation with its flagged label lets the re-entered call tell a
        // resumption from a fresh call, which is why the three arguments can be null.
        return this.argumentsRecorder.recordArguments(null, null, null, this);
    }
}
