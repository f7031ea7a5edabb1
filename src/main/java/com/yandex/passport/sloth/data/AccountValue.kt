/*
 * Holds an account and its numeric value as a Uid. It is built either from given values or by
 * reading a parcel in a fixed order: the serialized AccountData first, then the long.
 */
package com.yandex.passport.sloth.data

import android.os.Parcel
import com.yandex.passport.common.account.AccountData
import com.yandex.passport.common.account.Uid

class AccountValue : Uid {
    // 0 when built from the given values, 1 when read from a parcel
    private val kind: Int
    override val account: AccountData
    override val value: Long

    constructor(parcel: Parcel) {
        kind = 1
        // A null or non-AccountData entry throws IllegalStateException here, before the long is
        // read.
        account = parcel.readSerializable() as? AccountData
            ?: error("No data for ${AccountData::class}")
        value = parcel.readLong()
    }

    constructor(account: AccountData, value: Long) {
        kind = 0
        this.account = account
        this.value = value
    }

    /**
     * Both kinds print only the number, so a value of 42 gives "42".
     */
    override fun toString(): String = when (kind) {
        0 -> value.toString()
        else -> value.toString()
    }
}
