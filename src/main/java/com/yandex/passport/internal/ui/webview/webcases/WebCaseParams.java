package com.yandex.passport.internal.ui.webview.webcases;

import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;

/**
 * What a web case is built from: the environment, the clients for it and the case's own extras.
 */
public final class WebCaseParams {
    public final Environment environment;
    public final ClientsByEnvironment clientChooser;
    public final Bundle data;

    public WebCaseParams(Environment environment, ClientsByEnvironment clientChooser, Bundle data) {
        this.environment = environment;
        this.clientChooser = clientChooser;
        this.data = data;
    }
}
