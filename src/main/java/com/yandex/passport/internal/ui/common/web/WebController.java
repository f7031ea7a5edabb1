package com.yandex.passport.internal.ui.common.web;

/**
 * A page the account web view shows: the URL it starts at, the URL that ends it, and whether the
 * user may cancel it.
 */
public interface WebController {
    String getStartUrl();

    String getReturnUrl();

    boolean isCancellable();

    /** The account web pages' address the page belongs to (the start URL's). */
    default String getWebAmUrl() {
        return getStartUrl();
    }

    /** Whether the screen keeps its orientation while the page is shown. */
    default boolean shouldLockOrientation() {
        return false;
    }
}
