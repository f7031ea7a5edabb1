package com.yandex.passport.internal.core.tokens;

import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.internal.network.backend.BackendParams;
import com.yandex.passport.internal.storage.datastore.DataStoreManagerImpl;

/**
 * Keeps the master tokens the backend refused (their tombstones) in the SDK's data store, keyed
 * for the host application.
 */
public final class MasterTokenTombstoneManagerImpl implements BackendParams {
    public final DataStoreManagerImpl dataStoreManager;
    public final ApplicationDetailsProvider applicationDetailsProvider;

    public MasterTokenTombstoneManagerImpl(DataStoreManagerImpl dataStoreManager, ApplicationDetailsProvider applicationDetailsProvider) {
        this.dataStoreManager = dataStoreManager;
        this.applicationDetailsProvider = applicationDetailsProvider;
    }
}
