/*
 * Parcelable outcome of a finished auth flow. DomikResultListener copies its result Bundle into
 * the extras of the Intent returned with RESULT_OK.
 */
package com.yandex.passport.internal.ui.domik;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.network.response.PaymentAuthResult;

import java.util.EnumSet;

public interface DomikResult extends Parcelable {
    ParcelableAccount getAccount();

    EnumSet getFlags();

    int getMode();

    String getLogin();

    Bundle getResultBundle();

    PaymentAuthResult getUserInfo();

    ClientToken getUid();
}
