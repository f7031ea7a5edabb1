package com.yandex.passport.internal.util.storage

/**
 * A map whose entries are kept under keys starting with keyPrefix, each value in its serialized
 * form.
 */
internal class PersistableMap<V>(
    private val mutableMap: MutableMap<String, V>,
    val keyPrefix: String,
    val serializeValue: (V) -> String,
    val deserializeValue: (String) -> V?
) : MutableMap<String, V> by mutableMap
