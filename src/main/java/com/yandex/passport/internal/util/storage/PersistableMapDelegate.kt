/*
 * Property delegate that builds its PersistableMap on the first read and returns that same map on
 * every later read.
 */
package com.yandex.passport.internal.util.storage

import kotlin.reflect.KProperty

internal class PersistableMapDelegate<V>(
    private val serializeValue: (V) -> String,
    private val deserializeValue: (String) -> V?
) {

    private var persistableMap: PersistableMap<V>? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): PersistableMap<V> {
        // Keys are prefixed by owner class and property, e.g. property notes on class a.B gives
        // a.B.notes.persistableMap; the owner seen on the first read fixes the prefix.
        return persistableMap ?: PersistableMap(
            mutableMap = mutableMapOf(),
            keyPrefix = "${thisRef.javaClass.name}.${property.name}.persistableMap",
            serializeValue = serializeValue,
            deserializeValue = deserializeValue
        ).also { persistableMap = it }
    }
}
