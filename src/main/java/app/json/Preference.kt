package app.json

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored under key in these preferences; an absent key reads as defaultValue and
 * writing null removes the key.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SharedPreferences.Preference(key: String, defaultValue: T): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = (all[key] ?: defaultValue) as T

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val editor = edit()
            when (value) {
                null -> editor.remove(key)
                is String -> editor.putString(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                else -> throw IllegalArgumentException("Unsupported preference type: " + value)
            }
            editor.apply()
        }
    }

/** A Long property stored under key, reading 0 while the key is absent. */
fun SharedPreferences.LongPreference(key: String): ReadWriteProperty<Any?, Long> = Preference(key, 0L)
