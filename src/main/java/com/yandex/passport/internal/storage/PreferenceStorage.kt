package com.yandex.passport.internal.storage

import android.content.Context
import android.content.SharedPreferences
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.entities.UidFactory
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The SDK's own small settings, kept in the app's private preferences: the current account (by uid
 * and by name), the SDK version push subscriptions were last made with, the host's switch for
 * auto-login from the credential manager, and a flag per account.
 */
class PreferenceStorage(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("passport-preferences", Context.MODE_PRIVATE)

    @JvmField
    val pushSubscriptionVersionPreference = StringPreference(preferences, "push_subscription_version")

    @JvmField
    val accountNamePreference = StringPreference(preferences, "current_account_name")

    @JvmField
    val uidPreference = UidPreference(preferences, "current_account_uid")

    @JvmField
    val autoLoginPreference = BooleanPreference(preferences, "auto_login_from_credential_manager_disabled")

    /** The code of the last sign-in SMS the SMS retriever caught (null when it held none). */
    @JvmField
    val smsCodePreference = StringPreference(preferences, "sms_code")

    var pushSubscriptionVersion: String? by pushSubscriptionVersionPreference

    var currentAccountName: String? by accountNamePreference

    var currentAccountUid: Uid? by uidPreference

    var autoLoginFromCredentialManagerDisabled: Boolean by autoLoginPreference

    var smsCode: String? by smsCodePreference

    /** The settings of one account. */
    fun forUid(uid: Uid): UidStorage = UidStorage(preferences, uid)

    class StringPreference(private val preferences: SharedPreferences, private val key: String) :
        ReadWriteProperty<Any?, String?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): String? = preferences.getString(key, null)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
            preferences.edit().putString(key, value).apply()
        }
    }

    class BooleanPreference(private val preferences: SharedPreferences, private val key: String) :
        ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = preferences.getBoolean(key, false)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            preferences.edit().putBoolean(key, value).apply()
        }
    }

    /** A uid kept in its serialized form ("1:42"); a value that does not read back gives null. */
    class UidPreference(private val preferences: SharedPreferences, private val key: String) :
        ReadWriteProperty<Any?, Uid?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Uid? =
            preferences.getString(key, null)?.let { UidFactory.fromString(it) }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Uid?) {
            preferences.edit().putString(key, value?.toSerializedString()).apply()
        }
    }

    companion object {
        /** The delegated properties in declaration order, as the Java callers pass them. */
        @JvmField
        val descriptors: Array<KProperty<*>> = arrayOf(
            PreferenceStorage::pushSubscriptionVersion,
            PreferenceStorage::currentAccountName,
            PreferenceStorage::currentAccountUid,
            PreferenceStorage::autoLoginFromCredentialManagerDisabled,
        )
    }
}
