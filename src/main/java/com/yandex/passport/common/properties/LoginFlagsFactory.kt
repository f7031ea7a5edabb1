@file:JvmName("LoginFlagsFactory")

package com.yandex.passport.common.properties

/**
 * The flags of a web login that signs an account in again (SlothParamsBuilder's account upgrade,
 * LoginFlags(isRelogin = true)). The relogin flag travels as the third value (isVisible), which
 * no other login sets; the others keep their defaults.
 */
fun LoginFlags(isRelogin: Boolean): LoginFlags = LoginFlags(false, null, isRelogin, false)
