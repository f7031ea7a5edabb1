/*
 * Web challenge settings: start and return URLs, always cancellable, and success decided by the
 * status query parameter of a URL passed to handleUrl.
 */
package com.yandex.passport.internal.ui.challenge;

import app.util.CommonUtilsKt;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.ui.common.web.BaseWebController;

public final class ChallengeWebParams extends BaseWebController {
    /**
     * Fixed at true; isCancellable returns it, whereas DeleteWebParams reports false.
     */
    public final boolean cancellable = true;
    public final String returnUrl;
    public final String startUrl;

    public ChallengeWebParams(String startUrl, String returnUrl) {
        // Both URLs must be non-null; the check runs before any field is assigned.
        CommonUtilsKt.checkParameterNotNull(startUrl, "startUrl");
        CommonUtilsKt.checkParameterNotNull(returnUrl, "returnUrl");
        this.startUrl = startUrl;
        this.returnUrl = returnUrl;
    }

    @Override
    public final String getReturnUrl() {
        return this.returnUrl;
    }

    @Override
    public final String getStartUrl() {
        return this.startUrl;
    }

    @Override
    public final Boolean handleUrl(String returnUrl) {
        // For a URL ending in ?status=ok the query value is "ok" and the result is TRUE.
        CommonUtilsKt.checkParameterNotNull(returnUrl, "returnUrl");
        // Only "ok" counts; any other or missing status ends the flow unsuccessfully.
        return Boolean.valueOf(CommonUtilsKt.safeEquals(CommonUrl.toUri(returnUrl).getQueryParameter("status"), "ok"));
    }

    @Override
    public final boolean isCancellable() {
        return this.cancellable;
    }
}
