package com.yandex.passport.internal.util

/** A utility instance the token request objects hand out. */
class UtilityProvider
