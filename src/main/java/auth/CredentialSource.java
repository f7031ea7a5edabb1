package auth;

/**
 * A source of the analytics credentials (UUID and device id) stored on the device.
 */
public interface CredentialSource {
}
