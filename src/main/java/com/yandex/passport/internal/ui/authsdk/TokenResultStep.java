package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.AccountsSnapshot;
import com.yandex.passport.internal.PassportAccount;

/**
 * Финальный шаг: сохраняет аккаунт и публикует результат с токеном.
 */
public final class TokenResultStep extends AuthStep {
    public static final Parcelable.Creator<TokenResultStep> CREATOR = new AuthSdkCreator(1);

    public final TokenResult result;

    @Override
    public final AuthStep execute(AuthSdkViewModel viewModel) {
        AccountsSnapshot snapshot = viewModel.accountProvider.getAccount();
        TokenResult tokenResult = result;
        PassportAccount account = snapshot.findByUid(tokenResult.uid);

        // The account must already be in the current snapshot. One removed while its token was asked
        // for is the step's failure, handed to handleError as the other steps hand theirs.
        if (account == null) {
            viewModel.handleError(new IllegalStateException("Token result received, but no account for given uid!"), null);
            return null;
        }

        // The account is saved before the success event, so listeners see it stored.
        viewModel.accountSaver.save(account, true);

        AuthSdkEvent success = new AuthSdkEvent(1, tokenResult);
        viewModel.events.post(success);

        // null ends the chain.
        return null;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // TokenResult is written inline, without the class name that writeParcelable adds, so the
        // reader must read it back directly.
        this.result.writeToParcel(out, flags);
    }

    public TokenResultStep(TokenResult result) {
        super();
        this.result = result;
    }
}
