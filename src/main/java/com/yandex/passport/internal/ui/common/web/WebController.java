package com.yandex.passport.internal.ui.common.web;

/**
 * A page the account web view shows: the URL it starts at, the URL that ends it, and whether the
 * user may cancel it.
 */
public interface WebController {
    String getStartUrl();

    String getReturnUrl();

    boolean isCancellable();
}
