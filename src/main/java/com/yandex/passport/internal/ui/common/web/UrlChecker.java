package com.yandex.passport.internal.ui.common.web;

import kotlin.text.Regex;

/**
 * What PassportWebViewClient keeps in its WebView: allowedHosts are the account hosts (a page on
 * one of them loads in place; its restoration pages open outside), externalUrls the pages that
 * always open in another app.
 */
public final class UrlChecker {

    /** The account hosts and their subdomains, on every country domain the client's patterns name. */
    public static final Regex allowedHosts = new Regex("^(?:[a-z0-9-]+\\.)*yandex(?:-team)?\\.(?:ru|az|com\\.am|com\\.ge|co\\.il|kg|lv|lt|md|tj|tm|uz|fr|ee|ua|by|kz|com|com\\.tr)$");

    /** Store pages: they belong to the store's app, not to the sign-in WebView. */
    public final Regex externalUrls = new Regex("^https?://(?:play\\.google\\.com|apps\\.apple\\.com|redirect\\.appmetrica\\.yandex\\.com)/.*");

    public UrlChecker() {
    }
}
