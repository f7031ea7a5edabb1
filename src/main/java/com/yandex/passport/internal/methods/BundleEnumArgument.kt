/*
 * Writes an enum to a bundle as its ordinal int under a fixed key, and reads it back by finding
 * the constant of valueType with that ordinal.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.reflect.KClass

abstract class BundleEnumArgument<T : Enum<T>>(
    private val valueType: KClass<T>
) : BundleParameter {
    override fun getKey(): String = "passport-upgrade-status"

    override fun put(bundle: Bundle, value: Any?) {
        bundle.putInt(key, (value as Enum<*>).ordinal)
    }

    /**
     * A missing key reads as 0, which gives the first constant; a stored ordinal that matches no
     * constant throws.
     */
    override fun get(bundle: Bundle) = bundle.getInt(key)
            .let { code ->
                valueType.java.enumConstants?.find { it.ordinal == code }
            } ?: throw IllegalStateException("can't get required enum $key")
}
