package analytics;

import auth.CredentialSource;

import flows.StateFlows;
import flows.ValueFlow;

import storage.Storage;

import platform.NetworkClient;

/**
 * Reads the stored UUID and device id once, at construction. This class does not pick up later
 * changes in storage.
 */
public final class CredentialStorage implements CredentialSource {
    public final ValueFlow deviceId;
    public final ValueFlow uuid;
    public final ValueFlow uuidFlow;
    public final ValueFlow deviceIdFlow;

    public CredentialStorage(NetworkClient networkClient) {
        Storage storage = NetworkClient.openStorage(networkClient, "MetricaCredentialStorage");

        String uuid = storage.getString("KEY_UUID", "UnknownUUID");
        // Missing values fall back to "UnknownUUID" and the empty string. The null checks also
        // cover a null return.
        this.uuid = StateFlows.create(uuid != null ? uuid : "UnknownUUID");

        String deviceId = storage.getString("KEY_DEVICE_ID", "");
        this.deviceId = StateFlows.create(deviceId != null ? deviceId : "");

        // These fields refer to the same flow objects as uuid and deviceId.
        this.uuidFlow = this.uuid;
        this.deviceIdFlow = this.deviceId;
    }
}
