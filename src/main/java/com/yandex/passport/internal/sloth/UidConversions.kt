package com.yandex.passport.internal.sloth

import com.yandex.passport.common.account.AccountData
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.UidFactory
import com.yandex.passport.common.account.Uid as SlothUid
import com.yandex.passport.internal.entities.Uid

/** The SDK's uid for a uid the web pages name (AccountData in Environment order, from 1). */
fun SlothUid.toInternalUid(): Uid = this as? Uid ?: UidFactory.create(Environment.from(account.ordinal + 1), value)

/** The SDK's environment for an account environment of the web pages. */
fun AccountData.toEnvironment(): Environment = Environment.from(ordinal + 1)
