package com.yandex.passport.api

/** The kind of an account under the name the account screens use. */
typealias PassportAccountType = AccountType
