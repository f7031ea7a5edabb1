package com.yandex.passport.internal.ui.browser;

/**
 * How opening a URL in an outside browser went: SuccessResult or ErrorResult.
 */
public interface BrowserResult {
}
