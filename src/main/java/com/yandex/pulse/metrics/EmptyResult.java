package com.yandex.pulse.metrics;

/**
 * The connection type a report describes: the type when the last report was made (connectionType,
 * 0 unknown), whether it has changed since (changed), and whether a type was ever known
 * (hasConnectionType). detector holds the current type.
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
}
