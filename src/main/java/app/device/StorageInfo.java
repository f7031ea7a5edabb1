package app.device;

/** The device's storage size and free space, in gigabytes (2^30 bytes). */
public final class StorageInfo {
    public final double totalGb;
    public final double freeGb;

    public StorageInfo(double totalGb, double freeGb) {
        this.totalGb = totalGb;
        this.freeGb = freeGb;
    }
}
