package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.response.ParcelableCreator;
import com.yandex.passport.internal.ui.base.IntentFactory;

import java.util.ArrayList;

/**
 * Шаг выбора аккаунта: по заданному uid или единственному доступному аккаунту.
 */
public final class AccountStep extends AuthStep {
    public static final Parcelable.Creator<AccountStep> CREATOR = new ParcelableCreator(28);

    public final Uid accountUid;

    @Override
    public final AuthStep execute(AuthSdkViewModel vm) {
        AccountProvider accountProvider = vm.accountProvider;
        Uid desiredUid = accountUid;
        AuthStep result;

        int environmentInteger = 0;

        // With no uid given, an account is picked only if exactly one exists in the current
        // environment. Zero or several accounts stop progress and lead to the authorized state
        // with a null uid.
        if (desiredUid == null) {
            // Получим все доступные аккаунты и, если их ровно 1, сразу сфокусируемся на нем
            ArrayList<PassportAccount> accounts =
                    vm.requestParams.properties.loginProperties.filter.filter(accountProvider.getAccount().getAccounts());

            ParcelableAccount anyAccount;
            if (accounts.size() == 1) {
                anyAccount = accounts.get(0);
                result = new MasterAccountStep(anyAccount);
            } else {
                vm.setProgress(false);
                // The user picks the account on the sign-in screen, whose result goes on with it
                // (was: nothing asked, and the screen stayed empty with several accounts).
                vm.intentEvents.post(new IntentFactory(new AuthSdkAction(vm, 3, null), AuthSdkActivity.LOGIN_REQUEST));
                result = new AuthSdkAuthorizedState(desiredUid, false);
            }

            return result;
        } else {
            // This event is posted before the lookup, so it fires for every given uid, whether or
            // not the account is found.
            AuthSdkEvent accountNotFound = new AuthSdkEvent(environmentInteger, null);
            vm.events.post(accountNotFound);

            PassportAccount account = accountProvider.getAccount().findByUid(desiredUid);
            // A uid missing from the snapshot is treated like no uid: progress stops and the state
            // gets a null uid.
            if (account == null) {
                vm.setProgress(false);
                // The user picks the account on the sign-in screen, as with several accounts above
                // (was: nothing asked, and the screen stayed empty).
                vm.intentEvents.post(new IntentFactory(new AuthSdkAction(vm, 3, null), AuthSdkActivity.LOGIN_REQUEST));
                result = new AuthSdkAuthorizedState(null, false);
            } else {
                result = new MasterAccountStep(account);
            }

            return result;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.accountUid, flags);
    }

    public AccountStep(Uid accountUid) {
        super();
        this.accountUid = accountUid;
    }

    public AccountStep(Parcel in) {
        super(in);
        // This reads the single parcelable that writeToParcel writes; both must change together.
        this.accountUid = (Uid) in.readParcelable(Uid.class.getClassLoader());
    }
}
