/*
 * Declares an empty final class with no fields or methods.
 */
package com.yandex.passport.sloth.ui.webview;

public final class WebViewDefaults {
}
