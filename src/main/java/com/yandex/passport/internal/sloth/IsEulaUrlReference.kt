/*
 * Wraps the bound reference owner::isEulaUrl so that two wrappers are equal, and hash alike,
 * exactly when their bound references are.
 */
package com.yandex.passport.internal.sloth

internal class IsEulaUrlReference(private val owner: WebAmEulaSupport) {
    val reference get() = owner::isEulaUrl

    override fun equals(other: Any?) =
        other is IsEulaUrlReference && reference == other.reference

    override fun hashCode() =
        reference.hashCode()
}
