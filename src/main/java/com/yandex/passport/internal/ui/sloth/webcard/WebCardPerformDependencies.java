/*
 * Carries the single web-card perform binder, rejecting null at construction so later users can
 * read binder without checks.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.internal.sloth.performers.webcard.WebCardSlothPerformBinder;
import app.util.CommonUtilsKt;

public final class WebCardPerformDependencies {
    public final WebCardSlothPerformBinder binder;

    public WebCardPerformDependencies(WebCardSlothPerformBinder webCardSlothPerformBinder) {
        CommonUtilsKt.checkNotNullParameter(webCardSlothPerformBinder, "webCardSlothPerformBinder");
        this.binder = webCardSlothPerformBinder;
    }
}
