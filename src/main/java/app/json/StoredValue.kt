package app.json

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import storage.Storage

/**
 * An Int property kept in a named store under the property's own name: read from [reader],
 * written to [writer]; an absent value reads as 0.
 */
class StoredValue(private val reader: Storage, private val writer: Storage) : ReadWriteProperty<Any?, Int> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Int =
        reader.sharedPreferences.getInt(property.name, 0)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        writer.sharedPreferences.edit().putInt(property.name, value).apply()
    }
}
