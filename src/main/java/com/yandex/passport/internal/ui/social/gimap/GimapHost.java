package com.yandex.passport.internal.ui.social.gimap;

import androidx.lifecycle.ViewModel;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.ui.util.ProgressHolder;

import kotlin.jvm.functions.Function1;

/**
 * The mail (IMAP) sign-in screen's shared state, kept by the activity: the form's request, the
 * environment it signs in to, and the account it ends with.
 */
public final class GimapHost extends ViewModel {
    public GimapRequest currentRequest;
    public Environment environment = Environment.PRODUCTION;
    public final AccountsUpdater accountsUpdater = PassportDiHolder.getPassportProcessGlobalComponent().getAccountsUpdater();
    /** The signed-in account, once there is one. */
    public final ProgressHolder<ParcelableAccount> masterAccountResult = new ProgressHolder<>();
    /** The known mail service of the address entered: the screen ends with its own sign-in. */
    public final ProgressHolder<GimapErrorDetails> errorDetails = new ProgressHolder<>();

    /** Replaces the request by what block makes of it, and returns the new one. */
    public synchronized GimapRequest update(Function1<GimapRequest, GimapRequest> block) {
        this.currentRequest = block.invoke(this.currentRequest);
        return this.currentRequest;
    }

    /** The address belongs to a known mail service, which signs it in on its own page. */
    public void showErrorDetails(String email, GimapErrorDetails details) {
        this.errorDetails.m(details);
    }

    /** Replaces the request by what block makes of it (a settings hint the backend answered with). */
    public void post(Function1<GimapRequest, GimapRequest> block) {
        update(block);
    }
}
