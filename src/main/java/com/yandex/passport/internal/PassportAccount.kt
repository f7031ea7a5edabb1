package com.yandex.passport.internal

import android.accounts.Account
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.AccountType
import com.yandex.passport.api.PassportApiEnum
import com.yandex.passport.internal.stash.StashCell
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.account.PassportAccountImpl
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.stash.Stash
import org.json.JSONObject

/**
 * An account stored on the device: its name in the system account list, its uid, master token,
 * the user info the backend gave for it and the values stashed for it.
 */
data class PassportAccount(
    @JvmField val name: String,
    @JvmField val uid: Uid,
    @JvmField val masterToken: MasterToken,
    @JvmField val userInfo: UserInfo,
    @JvmField val stash: Stash,
) : ParcelableAccount {

    /** The entry in the system account list that holds this account. */
    @JvmField
    val androidAccount: Account = Account(name, ACCOUNT_TYPE)

    /**
     * The master token under the name the auth SDK's steps read it (MasterAccountStep's sections
     * request, AccountUpgradeStep's challenge): the token the first commit's permissions request
     * sends, whose refusal invalidates the account.
     */
    @JvmField
    val clientToken: MasterToken = masterToken

    val environment: Environment
        get() = uid.environment

    val uidValue: Long
        get() = uid.value

    /** The account's number as the phone confirmation page takes it: its uid value. */
    val accountId: Long
        get() = uid.value

    val login: String?
        get() = userInfo.normalizedDisplayLogin

    val primaryDisplayName: String
        get() = userInfo.displayName

    val displayLogin: String?
        get() = userInfo.displayLogin

    val socialCode: String?
        get() = userInfo.socialProviderCode

    /** The upgrade status kept in the stash (its ordinal as text); NOT_NEEDED when none is kept. */
    val upgradeStatus: PassportApiEnum
        get() = stash.get(StashCell.UPGRADE_STATUS)?.toIntOrNull()
            ?.let { PassportApiEnum.values().getOrNull(it) } ?: PassportApiEnum.NOT_NEEDED

    /** When the user info was fetched. */
    val timeMillis: Long
        get() = userInfo.time

    /** The name shown for the account to others. */
    val publicName: String
        get() = userInfo.displayName

    /**
     * 0 while the master token can be used; once it was dropped, the time the account was last
     * refreshed, at least 1 (it is not offered as the current account then; a user info read from a
     * backend answer, or kept with no time, has time 0, which read as a usable token).
     */
    val expiryTime: Long
        get() = if (masterToken.isValid()) 0L else maxOf(userInfo.time, 1L)

    /** The kind of the account: a child account, else the one its primary alias names. */
    val accountType: AccountType
        get() = when {
            userInfo.isChild -> AccountType.CHILDISH
            else -> when (userInfo.primaryAliasType) {
                5 -> AccountType.LITE
                6 -> AccountType.SOCIAL
                7 -> AccountType.PDD
                10 -> AccountType.PHONISH
                12 -> AccountType.MAILISH
                21 -> AccountType.NEOPHONISH
                else -> AccountType.PORTAL
            }
        }

    /**
     * An outside mail box signed in by its mail login (MAILISH): it has no profile of its own, so
     * the account picker shows it by its login only, with no avatar, Plus mark or badge.
     */
    val isSimple: Boolean
        get() = accountType == AccountType.MAILISH

    /** The account as the host app is given it (LoggedIn). */
    fun toAccountInfo(): PassportAccountImpl =
        PassportAccountImpl(uid, primaryDisplayName, login, androidAccount, accountType)

    /**
     * The row this account is stored as. The meta keeps the user info's ETag and fetch time; the
     * stash is a JSON object of its values.
     */
    fun toBuilder(): AccountBuilder {
        val meta = JSONObject().put("time", userInfo.time)
        if (userInfo.eTag != null) {
            meta.put("etag", userInfo.eTag)
        }
        return AccountBuilder(
            name, masterToken.value, uid.toSerializedString(), userInfo.body, meta.toString(),
            JSONObject(stash.storage).toString(), null, null, null,
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeParcelable(uid, flags)
        parcel.writeString(masterToken.value)
        parcel.writeParcelable(userInfo, flags)
        parcel.writeParcelable(stash, flags)
    }

    companion object {
        /** The account type the SDK's accounts are listed under in the system account manager. */
        const val ACCOUNT_TYPE = "com.eldeno.rider.account"

        @JvmField
        val CREATOR: Parcelable.Creator<PassportAccount> = object : Parcelable.Creator<PassportAccount> {
            override fun createFromParcel(parcel: Parcel): PassportAccount {
                val loader = PassportAccount::class.java.classLoader
                return PassportAccount(
                    parcel.readString()!!,
                    parcel.readParcelable<Uid>(loader)!!,
                    MasterToken(parcel.readString()!!),
                    parcel.readParcelable<UserInfo>(loader)!!,
                    parcel.readParcelable<Stash>(loader)!!,
                )
            }

            override fun newArray(size: Int): Array<PassportAccount?> = arrayOfNulls(size)
        }
    }
}
