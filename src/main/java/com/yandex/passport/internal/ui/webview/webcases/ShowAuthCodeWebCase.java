/*
 * Web case that only supplies a page URL held in a public field; it reacts to no loaded URL, and
 * getReturnUrl throws IllegalStateException because it has no return URL.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

import com.yandex.passport.internal.ui.webview.WebViewActivity;

/**
 * Отображает страницу по урлу; returnUrl для этого случая не применим
 */

public final class ShowAuthCodeWebCase extends WebCase {
    /**
     * Assigned from outside after construction; getUrl returns null until it is set.
     */
    public String url;

    @Override
    public final void onUrlLoaded(@NotNull WebViewActivity activity, @NotNull Uri uri) {
    }

    @Override
    public final boolean shouldOverrideUrl(@NotNull WebViewActivity activity, @NotNull Uri uri) {
        return false;
    }

    @Override
    public final Uri getReturnUrl() {
        throw new IllegalStateException("returnUrl is not applicable for ShowAuthCodeWebCase".toString());
    }

    @Override
    public final String getUrl() {
        return url;
    }
}
