/*
 * Holds one shared ObjectFactory built with argument 19 and nothing else.
 */
package com.yandex.passport.sloth.ui.webview;

import com.yandex.passport.internal.network.backend.requests.token.ObjectFactory;

public abstract class WebViewConstants {
    public static final ObjectFactory tokenRequest = new ObjectFactory(19);
}
