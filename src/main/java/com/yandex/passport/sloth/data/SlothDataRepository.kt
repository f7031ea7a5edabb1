/*
 * Carries the start parameters of one web login session across process and component boundaries as
 * a Parcelable. writeToParcel flattens the variant into an integer code followed by that variant's
 * own fields, then writes the primary environment, an optional secondary environment and the login
 * flags. The companion's CREATOR reads the same layout back, and toBundle packs the whole object
 * under one key for a screen's extras.
 */
package com.yandex.passport.sloth.data

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.yandex.passport.common.account.AccountData
import com.yandex.passport.common.account.Uid
import com.yandex.passport.common.properties.LoginFlags
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator

/**
 * What one web login session is started with: the [variant] it shows, the account [environment]
 * (and a [secondaryEnvironment] where the flow has one) and the login flags.
 */
data class SlothDataRepository(
    @JvmField val variant: SlothVariant,
    @JvmField val environment: AccountData,
    @JvmField val secondaryEnvironment: AccountData?,
    @JvmField val loginFlags: LoginFlags?,
) : Parcelable {

    /**
     * The session's CDN bundle switch (callbacks2 SwitchLambda kind 24 reads it before it maps a
     * CDN address to the bundled copy). Nothing in the tree turns it on: off, the page loads its
     * CDN files itself.
     */
    val settings: SlothSettings get() = SlothSettings.DEFAULT

    /**
     * Zero: the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /** The order AuthSdkCreator(16) reads back: a variant code, its fields, then the environments. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every variant that carries a Uid writes it the same way, its account as a Serializable
        // followed by its numeric value, so a uid takes the same two slots wherever it appears.
        fun Uid.write() {
            parcel.writeSerializable(account)
            parcel.writeLong(value)
        }
        // Each branch writes a leading code, from 0 for Login up to 17 for Upgrade, then that
        // variant's fields in a fixed order, with booleans written as int 1 or 0. These codes are
        // not the variants' id values: Upgrade has id 17 and code 17, but AccountUrl has id 12 and
        // code 11, and WebUrl has id 9 and code 8.
        when (val v = variant) {
            is Login -> {
                parcel.writeInt(0); parcel.writeString(v.loginHint); parcel.writeParcelable(v.properties, flags)
                parcel.writeInt(if (v.canGoBack) 1 else 0)
            }
            is Registration -> {
                parcel.writeInt(1); parcel.writeParcelable(v.properties, flags); parcel.writeInt(if (v.canGoBack) 1 else 0)
            }
            is PhoneConfirm -> {
                parcel.writeInt(2); v.uid.write(); parcel.writeLong(v.locationId); parcel.writeString(v.phoneNumber)
                parcel.writeInt(if (v.editable) 1 else 0); parcel.writeParcelable(v.properties, flags)
            }
            is Turbo -> {
                parcel.writeInt(3); parcel.writeString(v.phoneNumber); parcel.writeString(v.email)
                parcel.writeString(v.firstName); parcel.writeString(v.lastName); parcel.writeParcelable(v.properties, flags)
            }
            is Phonish -> {
                parcel.writeInt(4); parcel.writeParcelable(v.properties, flags)
            }
            is Relogin -> {
                parcel.writeInt(5); parcel.writeString(v.login); v.uid.write(); parcel.writeInt(if (v.editable) 1 else 0)
                parcel.writeParcelable(v.properties, flags)
            }
            is FlaggedWebUrl -> {
                parcel.writeInt(6); parcel.writeString(v.url); v.uid.write(); parcel.writeSerializable(v.theme)
            }
            is Bear -> {
                parcel.writeInt(7); parcel.writeString(v.url); v.uid.write(); parcel.writeSerializable(v.theme)
            }
            is WebUrl -> {
                parcel.writeInt(8); parcel.writeString(v.url); v.uid.write(); parcel.writeSerializable(v.theme)
            }
            is WebUrlPush -> {
                parcel.writeInt(9); parcel.writeString(v.url); v.uid.write(); parcel.writeSerializable(v.theme)
            }
            is AuthSdk -> {
                parcel.writeInt(10); parcel.writeString(v.clientId); parcel.writeString(v.responseType)
                parcel.writeParcelable(v.properties, flags); parcel.writeInt(if (v.forceConfirm) 1 else 0)
                v.selectedUid.write(); parcel.writeString(v.callerAppId)
            }
            is AccountUrl -> {
                parcel.writeInt(11); parcel.writeString(v.url); v.uid.write()
            }
            is UserMenu -> {
                parcel.writeInt(12); parcel.writeSerializable(v.theme)
            }
            is OptionalAccountUrl -> {
                // With no uid, a null account and a value of 0 are written, so the layout keeps
                // the same length whether or not a uid is present.
                parcel.writeInt(13); parcel.writeSerializable(v.uid?.account); parcel.writeLong(v.uid?.value ?: 0L)
                parcel.writeString(v.url)
            }
            is PayUrl -> {
                parcel.writeInt(15); parcel.writeString(v.url); v.uid.write(); parcel.writeString(v.paySessionId)
            }
            is Credentials -> {
                parcel.writeInt(16); parcel.writeString(v.login); parcel.writeString(v.password)
                parcel.writeString(v.avatarUrl); parcel.writeString(v.captcha); parcel.writeParcelable(v.properties, flags)
            }
            is Upgrade -> {
                parcel.writeInt(17); parcel.writeParcelable(v.properties, flags)
            }
            else -> error("Wrong variant $v")
        }
        // Only the environment's name goes into the parcel, not the AccountData object itself.
        parcel.writeString(environment.name)
        // A 1/0 marker precedes the optional secondary environment, so a null one writes just the
        // 0 and no name.
        if (secondaryEnvironment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(secondaryEnvironment.name)
        }
        // Written last, after the environments; writeParcelable also accepts a null loginFlags.
        parcel.writeParcelable(loginFlags, flags)
    }

    /** The extras a sloth screen is started with: this session under "SlothParams", where its args read it. */
    fun toBundle(): Bundle = bundleOf("SlothParams" to this)

    companion object {
        // @JvmField exposes CREATOR as a static field of the class, which is where Android's
        // Parcelable machinery looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = AuthSdkCreator(16)
    }
}
