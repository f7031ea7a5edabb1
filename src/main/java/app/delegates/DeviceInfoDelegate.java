package app.delegates;

/** The device information the DI root hands to ClientSettings and the JS bridge. */
public interface DeviceInfoDelegate {
}
