/*
 * Web settings for account deletion: start and return URLs, never cancellable, and success read
 * from the status query parameter.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import app.util.CommonUtilsKt;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.ui.common.web.BaseWebController;

public final class DeleteWebParams extends BaseWebController {
    public final String returnUrl;
    public final String startUrl;

    public DeleteWebParams(String startUrl, String returnUrl) {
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
        // A returnUrl with status=success passes both the hash check and equals and yields TRUE.
        CommonUtilsKt.checkParameterNotNull(returnUrl, "returnUrl");
        // status is null when the parameter is absent; the hash then becomes -1, which differs
        // from the expected hash, so the result is FALSE.
        String status = CommonUrl.getQueryParameter2(returnUrl, "status");
        // Only "success" counts; "close" and "cancel" end the flow unsuccessfully.
        return Boolean.valueOf((status != null ? status.hashCode() : -1) == -1867169789 && status.equals("success"));
    }

    /**
     * Always false, whereas ChallengeWebParams reports true.
     */
    @Override
    public final boolean isCancellable() {
        return false;
    }
}
