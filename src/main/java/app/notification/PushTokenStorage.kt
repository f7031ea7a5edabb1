/*
 * Stores a nullable push token: reading or assigning token goes through a preferences store
 * created from the client, under the key KEY_TOKEN.
 */
package app.notification

import app.callback.StorageProvider
import app.json.Preference
import client.NetworkClient

internal class PushTokenStorage(storageFactory: NetworkClient) : StorageProvider {
    private val storage = NetworkClient.createStorage(storageFactory, "PushTokenStorage")
    var token: String? by storage.sharedPreferences.Preference(KEY_TOKEN, null)

    companion object {
        private const val KEY_TOKEN = "KEY_TOKEN"
    }
}
