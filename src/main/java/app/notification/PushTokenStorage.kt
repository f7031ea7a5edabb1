package app.notification

import app.callback.StorageProvider
import app.json.StringStorageProperty
import client.NetworkClient

internal class PushTokenStorage(storageFactory: NetworkClient) : StorageProvider {
    private val storage = NetworkClient.createStorage(storageFactory, "PushTokenStorage")
    /**
     * Each read and write goes through the "PushTokenStorage" storage under KEY_TOKEN.
     */
    var token by StringStorageProperty(storage, KEY_TOKEN)

    companion object {
        private const val KEY_TOKEN = "KEY_TOKEN"
    }
}
