package com.yandex.passport.internal.sloth

import com.yandex.passport.internal.config.EnvironmentPreferences
import com.yandex.passport.internal.properties.PassportProperties

/** The account pages' external-URL checker, handed to the sloth dependencies (nothing asks it yet). */
class SlothExternalUrlChecker(
    private val properties: PassportProperties,
    private val environmentPreferences: EnvironmentPreferences,
)
