package com.yandex.pulse.metrics;

/**
 * The connection type a report describes: the last one the detector told since the last report,
 * else the type at that report (connectionType, 0 unknown), whether it has changed since (changed),
 * and whether a type was ever known (hasConnectionType). detector holds the current type.
 */
public final class EmptyResult {
    public final NetworkChangeDetector detector;
    public int connectionType;
    public boolean changed;
    public boolean hasConnectionType;

    public EmptyResult(NetworkChangeDetector detector) {
        this.detector = detector;
        this.connectionType = detector.connectionType;
        this.hasConnectionType = this.connectionType != 0;
    }

    /**
     * The detector's new type, which the report then names. A change to none (6) is passed over, so
     * a short loss of the network keeps the type (the report takes none up when it lasts: its reset
     * reads the detector); a change from a known type other than none marks the type changed.
     */
    public void onConnectionTypeChanged(int type) {
        if (type == 6) {
            return;
        }
        if (type != connectionType && connectionType != 6 && hasConnectionType) {
            changed = true;
        }
        connectionType = type;
        hasConnectionType = true;
    }
}
