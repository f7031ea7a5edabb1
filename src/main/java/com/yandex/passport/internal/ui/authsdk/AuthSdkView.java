/*
 * Callbacks the consent flow's screen implements: progress, retry, errors with or without an
 * account, the chosen account, the permissions to confirm, and the final TokenResult.
 */
package com.yandex.passport.internal.ui.authsdk;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.network.response.SectionsResponse;
import com.yandex.passport.internal.ui.DomikErrorInfo;

/**
 * What the consent flow shows on its screen.
 */
public interface AuthSdkView {
    void notifyRetry();

    void showAuthError(DomikErrorInfo errorCode, ParcelableAccount masterAccount);

    void onResultReceived(TokenResult result);

    void notifyAllowed();

    void onAccountReady(ParcelableAccount account);

    void onUnhandledError(DomikErrorInfo errorCode);

    void showPermissions(SectionsResponse permissionsResult, ParcelableAccount selectedAccount);

    void onProgressChanged(boolean isInProgress);
}
