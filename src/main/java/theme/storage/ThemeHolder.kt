package theme.storage

import app.json.StoredValue
import client.NetworkClient
import storage.Storage

/**
 * Persists the selected theme as an Int under one fixed storage key.
 */
class ThemeHolder(
    storageFactory: NetworkClient,
) {

    // The same storage instance serves as both reader and writer of the stored value
    var selectedTheme: Int by storageFactory.storage("com.yandex.go.theming.AppThemeHolder").let<Storage, StoredValue> { StoredValue(it, it) }
}
