/*
 * Web case built from WebCaseParams: the page URL comes from the "url" string in the params
 * bundle, and the return URL comes from the web client chosen for the params' environment. When a
 * loaded URI matches that return URL, the activity is closed with RESULT_OK.
 */
package com.yandex.passport.internal.ui.webview.webcases;

import static android.app.Activity.RESULT_OK;

import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;

import org.jetbrains.annotations.NotNull;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.ui.webview.WebViewActivity;

/**
 * Задается обязательный параметр url. Возвращает успех, если загруженный урл совпадает с returnUrl
 */

public final class UrlWebCase extends WebCase {
    public final Uri returnUrl;
    public final String url;

    public UrlWebCase(@NotNull WebCaseParams params) {
        super();
        Environment environment = params.environment;
        ClientsByEnvironment clientChooser = params.clientChooser;
        BaseBundle data = params.data;
        String url = data.getString("url");
        // A missing "url" key makes construction throw IllegalStateException rather than leaving
        // the case without a page to load.
        if (url == null) {
            throw new IllegalStateException("url is missing".toString());
        }
        this.url = url;
        returnUrl = clientChooser.getWebClient(environment).getReturnUrl();
    }

    @Override
    @NotNull
    public final String getTitle(@NotNull Resources resources) {
        return "";
    }

    @Override
    @NotNull
    public final String getUrl() {
        return url;
    }

    @Override
    public final void onUrlLoaded(@NotNull WebViewActivity activity, @NotNull Uri uri) {
        // Non-matching URIs are ignored, so the activity stays open while the user moves through
        // intermediate pages.
        if (WebCase.isReturnUrl(uri, returnUrl)) {
            activity.setResult(RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public final Uri getReturnUrl() {
        return returnUrl;
    }
}
