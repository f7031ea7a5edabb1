package com.yandex.passport.internal.ui.webview.webcases;

import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;

/** Makes the web case an account web page is shown with, from the clients of each environment. */
public final class WebCaseFactory {
    public final ClientsByEnvironment clientChooser;

    public WebCaseFactory(ClientsByEnvironment clientChooser) {
        this.clientChooser = clientChooser;
    }

    /** The page the extras name (their "url") in the environment's web client. */
    public WebCase create(Environment environment, Bundle data) {
        return new UrlWebCase(new WebCaseParams(environment, this.clientChooser, data));
    }
}
