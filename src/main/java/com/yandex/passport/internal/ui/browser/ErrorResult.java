/*
 * Holds the throwable from a failed browser open, fixed once it is constructed.
 */
package com.yandex.passport.internal.ui.browser;

/**
 * No browser could open the URL.
 */
public final class ErrorResult implements BrowserResult {
    public final Throwable exception;

    public ErrorResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        // A null exception prints as Error(exception=null).
        return "Error(exception=" + this.exception + ')';
    }
}
