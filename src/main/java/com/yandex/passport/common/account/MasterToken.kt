package com.yandex.passport.common.account

/**
 * The long-lived token an account is stored with. An account whose token was dropped keeps an
 * empty one.
 */
data class MasterToken(val value: String) {
    fun isValid(): Boolean = value.isNotEmpty()

    fun isDeprecated(): Boolean = !isValid()
}
