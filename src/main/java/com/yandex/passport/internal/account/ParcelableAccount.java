package com.yandex.passport.internal.account;

import android.os.Parcelable;

import com.yandex.passport.common.account.BaseAccount;
import com.yandex.passport.internal.entities.Uid;

/**
 * A BaseAccount that can also be written to and read from a Parcel.
 */
public interface ParcelableAccount extends BaseAccount, Parcelable {
    /** The account's uid (the account picker and the sloth parameters read it). */
    Uid getUid();
}
