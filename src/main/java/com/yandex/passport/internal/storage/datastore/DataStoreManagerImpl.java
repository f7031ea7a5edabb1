package com.yandex.passport.internal.storage.datastore;

/**
 * Gives the SDK's parts access to its one preferences data store ("passport" data store made by
 * DataStoreModule).
 */
public final class DataStoreManagerImpl {
    public final i0.d_2 dataStore;

    public DataStoreManagerImpl(i0.d_2 dataStore) {
        this.dataStore = dataStore;
    }
}
