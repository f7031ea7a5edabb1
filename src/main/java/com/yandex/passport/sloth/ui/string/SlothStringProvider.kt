package com.yandex.passport.sloth.ui.string

/** The texts of the sloth UI: the string resource for a text id (its ordinal plus one). */
interface SlothStringProvider {
    fun getErrorTextRes(string: Int): Int
}
