package client

import android.content.Context
import android.content.SharedPreferences
import storage.Storage

/**
 * The app's storage factory: each name opens its own private preferences file, so the stores
 * built from one factory (credentials, push token, theme, metrica ids) never share keys.
 */
class NetworkClient(private val context: Context) {

    fun preferences(name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun storage(name: String): Storage = Storage(preferences(name))

    companion object {
        @JvmStatic
        fun createStorage(factory: NetworkClient, name: String): Storage = factory.storage(name)

        @JvmStatic
        fun openStorage(factory: NetworkClient, name: String): Storage = factory.storage(name)
    }
}
