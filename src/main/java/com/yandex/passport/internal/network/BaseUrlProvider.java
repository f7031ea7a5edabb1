/*
 * Wraps a base-URL dispatcher and hands out the backend address for an environment as a CommonUrl,
 * leaving the whole lookup to PassportBaseUrlDispatcher.getBackendUrl.
 */
package com.yandex.passport.internal.network;

import com.yandex.passport.internal.Environment;

import kotlin.jvm.internal.Intrinsics;
import com.yandex.passport.common.url.CommonUrl;

public final class BaseUrlProvider {
    public final BaseUrlDispatcher baseUrlDispatcher;
    public BaseUrlProvider(BaseUrlDispatcher baseUrlDispatcher) {
        Intrinsics.checkNotNullParameter(baseUrlDispatcher, "baseUrlDispatcher");
        this.baseUrlDispatcher = baseUrlDispatcher;
    }

    public final CommonUrl getBackendUrl(Environment environment, Long l) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        // The cast requires the injected dispatcher to be a PassportBaseUrlDispatcher; any other
        // implementation throws ClassCastException here.
        return new CommonUrl(((PassportBaseUrlDispatcher) this.baseUrlDispatcher).getBackendUrl(environment));
    }
}
