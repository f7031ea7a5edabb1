/*
 * Reports a method failure through the inherited reportParams, using
 * SendSmsCodeContinuation.INSTANCE as the event, an ErrorMessage wrapping the throwable, and an
 * ExtraParam built from the int method code; A.e_2.w receives that code first.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.report.ErrorMessage;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ExtraParam;
import com.yandex.passport.internal.report.SendSmsCodeContinuation;
import com.yandex.passport.internal.report.reporters.BaseReporter;

public final class MethodErrorReporter extends BaseReporter {
    public final void reportMethodError(Throwable th, int i) {
        A.e_2.w(i, "method");
        reportParams(SendSmsCodeContinuation.INSTANCE, new ErrorMessage(th), new ExtraParam(com.google.android.material.datepicker.f_2.d(i), 27));
    }

    public MethodErrorReporter(EventReporter eventReporter) {
        super(eventReporter);
    }
}
