package com.yandex.passport.common.account

/**
 * An account id with the environment it lives in.
 */
interface Uid {
    val account: AccountData
    val value: Long
}
