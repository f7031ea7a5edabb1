/*
 * Coroutine body that JPEG-encodes one bitmap into a byte array and then recycles both bitmaps.
 * create makes a fresh copy bound to a new continuation. invoke chains create and invokeSuspend
 * with Unit. invokeSuspend does all the work in one step without suspending. The returned bytes
 * come from bitmap only; otherBitmap is only recycled.
 */
package com.yandex.passport.internal.usecase;

import android.graphics.Bitmap;
import app.coroutines.internal.ArityContinuation;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.ByteArrayOutputStream;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CompressBitmapsLambda extends ArityContinuation implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final Bitmap otherBitmap;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public CompressBitmapsLambda(Bitmap bitmap, Bitmap otherBitmap, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.otherBitmap = otherBitmap;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CompressBitmapsLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CompressBitmapsLambda(this.bitmap, this.otherBitmap, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Bitmap bitmap = this.bitmap;
        Bitmap otherBitmap = this.otherBitmap;

        byte[] bytes;
        try {
            // Quality 85 on Bitmap.compress's 0–100 scale. Both recycle calls come after compress
            // because a recycled bitmap can no longer be compressed. After this, the caller must
            // not use either bitmap.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
            otherBitmap.recycle();
            bitmap.recycle();

            // toByteArray returns a copy of the buffer, so the result stays usable after the
            // stream is closed.
            bytes = outputStream.toByteArray();
        } catch (final Throwable error) {
            // On failure the stream is closed with the error passed as the primary cause, and the
            // original throwable propagates. The success path closes it with null below.
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(outputStream, error);
            }

        }
        kotlin.io.CloseableKt.closeFinally(outputStream, null);
        return bytes;
    }
}
