package app.tls;

/**
 * The merchant as the payment requests name it: its service token (id), a display name (empty
 * when none) and its kind.
 */
public final class DeviceInfo {
    public final String id;
    public final String name;
    public final int kind;

    public DeviceInfo(String id, String name, int kind) {
        this.id = id;
        this.name = name;
        this.kind = kind;
    }
}
