/*
 * Joins the shared BaseAccount contract with Android Parcelable so an account can be written to a
 * Parcel.
 */
package com.yandex.passport.internal.account;

import android.os.Parcelable;

import com.yandex.passport.common.account.BaseAccount;

public interface ParcelableAccount extends BaseAccount, Parcelable {
}
