// Stand-in for outside code: the AndroidX DataStore preferences library's store, which the
// registries this build reaches do not serve.
package androidx.datastore.preferences.core;

import androidx.datastore.core.DataStore;

/** The preferences store: the file-backed store it is built over. */
public final class PreferenceDataStore implements DataStore {
    public final DataStore delegate;

    public PreferenceDataStore(DataStore delegate) {
        this.delegate = delegate;
    }
}
