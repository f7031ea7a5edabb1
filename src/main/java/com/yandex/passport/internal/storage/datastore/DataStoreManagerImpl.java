package com.yandex.passport.internal.storage.datastore;

/**
 * Gives the SDK's parts access to its one preferences data store ("passport" data store made by
 * DataStoreModule).
 */
public final class DataStoreManagerImpl {
    public final androidx.datastore.preferences.core.PreferenceDataStore dataStore;

    public DataStoreManagerImpl(androidx.datastore.preferences.core.PreferenceDataStore dataStore) {
        this.dataStore = dataStore;
    }
}
