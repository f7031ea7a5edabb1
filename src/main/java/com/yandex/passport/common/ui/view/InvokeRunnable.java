/*
 * Wraps a Function0 in a Runnable, like FunctionRunnable, but checks the callback for null only
 * inside run. A null callback is therefore accepted at construction and fails only when the
 * Runnable runs. All four kinds invoke the callback exactly once per run.
 */
package com.yandex.passport.common.ui.view;

import transition.SpinnerAnimatorListener;

import kotlin.jvm.functions.Function0;

import app.util.CommonUtilsKt;

public final class InvokeRunnable implements Runnable
{
    public final int kind;
    public final Function0 callback;

    public InvokeRunnable(int kind, Function0 callback)
    {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        int state = 0;
        int currentKind = kind;
        Function0 callback = this.callback;

        switch (currentKind)
        {
        case 0:
            // Kind 0 also reads the static SpinnerAnimatorListener.state before invoking, which
            // triggers that class's initialization if it has not happened yet.
            state = SpinnerAnimatorListener.state;
            // The null check comes before invoke, so a null callback fails in the check rather
            // than inside the call.
            CommonUtilsKt.checkParameterNotNull(callback, "$tmp0");
            callback.invoke();
            return;

        case 1:
            CommonUtilsKt.checkParameterNotNull(callback, "$tmp0");
            callback.invoke();
            return;

        case 2:
            CommonUtilsKt.checkParameterNotNull(callback, "$block");
            callback.invoke();
            return;

        default:
            CommonUtilsKt.checkParameterNotNull(callback, "$block");
            callback.invoke();
        }
    }
}
