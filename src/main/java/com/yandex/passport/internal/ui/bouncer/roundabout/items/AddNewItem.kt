package com.yandex.passport.internal.ui.bouncer.roundabout.items

/** The "add account" row of the account picker. */
object AddNewItem
