/*
 * Property delegate for boolean, int or long values in SharedPreferences, keyed by the given key
 * or else the property name. The storage type comes from the kind of the LongPreference this
 * object is cast to: 0 for boolean, 1 for int, anything else for long. Values are cached after the
 * first read or any write.
 */
package app.storage.prefs

import android.content.SharedPreferences
import kotlin.reflect.KProperty

public abstract class PreferenceDelegate(
        protected val preferences: SharedPreferences,
        protected val defaultValue: Any,
        protected val key: String?,
    )
{
    protected val commitImmediately: Boolean = false

    private var cachedValue: Any? = null

    public operator fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        // readValue never returns null, so after the first read the cache always answers and later
        // changes made elsewhere are not seen.
        return cachedValue ?: readValue(key ?: property.name).also { cachedValue = it }
    }

    public operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        cachedValue = value
        saveValue(key ?: property.name, value)
    }

    // The concrete delegate's type tag selects boolean, int or long storage.
    private fun readValue(name: String): Any =
        when ((this as LongPreference).kind) {
            // defaultValue must be a Boolean for kind 0 and a Number otherwise, or the cast throws
            // ClassCastException. For example, kind 1 with a default of 5L reads with the int
            // default 5.
            0 -> preferences.getBoolean(name, defaultValue as Boolean)
            1 -> preferences.getInt(name, (defaultValue as Number).toInt())
            else -> preferences.getLong(name, (defaultValue as Number).toLong())
        }

    private fun saveValue(name: String, value: Any) {
        val type = (this as LongPreference).kind
        with (preferences.edit()) {
            when (type) {
                0 -> putBoolean(name, value as Boolean)
                1 -> putInt(name, (value as Number).toInt())
                else -> putLong(name, (value as Number).toLong())
            }

            // commitImmediately is fixed at false, so every write goes through the asynchronous
            // apply().
            if (commitImmediately) commit() else apply()
        }
    }
}
