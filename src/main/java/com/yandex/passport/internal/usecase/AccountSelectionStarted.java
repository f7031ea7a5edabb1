package com.yandex.passport.internal.usecase;

/**
 * What the account authenticator (core.auth.AuthStateManager) revokes a removed account's master
 * token with: the revoke use case, wrapped for it.
 */
public final class AccountSelectionStarted {
    public final RevokeMasterTokenUseCase revokeMasterTokenUseCase;

    public AccountSelectionStarted(RevokeMasterTokenUseCase revokeMasterTokenUseCase) {
        this.revokeMasterTokenUseCase = revokeMasterTokenUseCase;
    }
}
