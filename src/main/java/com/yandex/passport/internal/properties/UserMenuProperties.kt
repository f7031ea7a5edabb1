package com.yandex.passport.internal.properties

/** The user menu's properties: the activity reads the extra under this name, its dependencies as UserProperties. */
typealias UserMenuProperties = UserProperties
