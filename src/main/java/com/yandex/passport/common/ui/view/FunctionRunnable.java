/*
 * Adapts a Kotlin Function0 to a Runnable, so it can be posted to views or handlers. Each run
 * calls the function once and ignores its return value. In both the constructor and run, every
 * kind behaves the same, so kind does not change behaviour.
 */
package com.yandex.passport.common.ui.view;

import kotlin.jvm.functions.Function0;

import app.util.CommonUtilsKt;

public final class FunctionRunnable implements Runnable
{
    public final int kind;
    public final Function0 function;

    public FunctionRunnable(int kind, Function0 function)
    {
        this.kind = kind;
        // The function must be non-null for every kind. The check runs before the field is
        // assigned, so a null argument fails at construction, not later in run.
        if (kind != 1)
        {
            CommonUtilsKt.checkParameterNotNull(function, "function");
            this.function = function;
        }
        else
        {
            CommonUtilsKt.checkParameterNotNull(function, "function");
            this.function = function;
        }
    }

    @Override
    public final void run()
    {
        int currentKind = kind;
        Function0 function = this.function;

        switch (currentKind)
        {
        case 0:
            function.invoke();
            return;

        default:
            function.invoke();
            return;
        }
    }
}
