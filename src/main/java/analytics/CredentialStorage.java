/*
 * Loads the saved UUID and device id from the storage named MetricaCredentialStorage and exposes
 * each one as a mutable state flow.
 */
package analytics;

import auth.CredentialSource;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import storage.Storage;

import client.NetworkClient;

public final class CredentialStorage implements CredentialSource {
    public final MutableStateFlow deviceId;
    public final MutableStateFlow uuid;
    public final MutableStateFlow uuidFlow;
    public final MutableStateFlow deviceIdFlow;
    /** The store the ids are read from; AppMetrica's answers are kept in it for the next start. */
    public final Storage store;

    public CredentialStorage(NetworkClient networkClient) {
        Storage storage = NetworkClient.openStorage(networkClient, "MetricaCredentialStorage");
        this.store = storage;

        // A missing or null value falls back to "UnknownUUID" for the UUID and to the empty string
        // for the device id, so both flows start non-null.
        String uuid = storage.getString("KEY_UUID", "UnknownUUID");
        this.uuid = StateFlowKt.MutableStateFlow(uuid != null ? uuid : "UnknownUUID");

        String deviceId = storage.getString("KEY_DEVICE_ID", "");
        this.deviceId = StateFlowKt.MutableStateFlow(deviceId != null ? deviceId : "");

        // uuidFlow and deviceIdFlow are the same flow objects as uuid and deviceId, so a value set
        // through either name is seen through both.
        this.uuidFlow = this.uuid;
        this.deviceIdFlow = this.deviceId;
    }
}
