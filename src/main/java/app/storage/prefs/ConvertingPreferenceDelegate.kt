/*
 * Property delegate that stores a value of any type in SharedPreferences as a string, through the
 * given serializer and deserializer. It caches the value in memory, and the key defaults to the
 * property name.
 */
package app.storage.prefs

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class ConvertingPreferenceDelegate<T : Any>
    constructor(
        private val preferences: SharedPreferences,
        private val defaultValue: T,
        private val key: String?,
        private val commitImmediately: Boolean,
        private val deserializer: (String) -> T?,
        private val serializer: (T) -> String,
    )
{
    private var cachedValue: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // When the string is absent or the deserializer returns null, nothing is cached and the
        // default is returned, so every read goes back to the preferences until a value is found.
        return cachedValue ?: readValue(property).also { cachedValue = it } ?: defaultValue
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        cachedValue = value
        saveValue(property, value)
    }

    private fun readValue(property: KProperty<*>): T? {
        val name = this.key ?: property.name
        return preferences.getString(name, null)?.let(deserializer)
    }

    private fun saveValue(property: KProperty<*>, value: T?) {
        val name = key ?: property.name

        with (preferences.edit()) {
            if (value != null) {
                putString(name, serializer(value))
            } else {
                // Setting null removes the key and clears the cache, so the next read falls back
                // to the default.
                remove(name)
            }

            if (commitImmediately) commit() else apply()
        }
    }
}
