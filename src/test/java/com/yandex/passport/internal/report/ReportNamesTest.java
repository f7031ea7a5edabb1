/*
 * Checks that report singletons print as dotted event names, and that a report's result value
 * prints a plain value as its text and a failed Kotlin result as "error:" plus the exception's
 * message.
 */
package com.yandex.passport.internal.report;

import static org.junit.Assert.assertEquals;

import kotlin.ResultKt;

import org.junit.Test;

public class ReportNamesTest {
    @Test
    public void eventNameIsTheDottedPathFromItsCategory() {
        assertEquals("master_token.rotation.get_new_token", GetNewTokenReport.INSTANCE.toString());
        assertEquals("safe_bouncer.roundabout.bind", BindReport.INSTANCE.toString());
    }

    @Test
    public void resultValueReportsFailuresAsErrorText() {
        assertEquals("42", new ReportResultValue(42).getValue());
        // createFailure wraps the exception as a failed Kotlin result, so the constructor receives
        // the failure rather than a value.
        ReportResultValue failed = new ReportResultValue(ResultKt.createFailure(new IllegalStateException("timeout")));
        assertEquals("result", failed.getName());
        assertEquals("error:timeout", failed.getValue());
    }
}
