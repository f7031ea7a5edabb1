package com.yandex.passport.internal.ui.challenge.logout

/** Where the user signs out: only in this app, or in all the maker's apps on the device. */
enum class LogoutBehaviour { THIS_APP, ALL_APPS }
