package proto.request;

import proto.wire.Marshaler;

/**
 * The request message an exporter sends (the OTLP export request), written to the stream as a
 * Marshaler by telemetry.exporter.StreamWriter.
 */
public abstract class ExportRequest extends Marshaler {

    protected ExportRequest(int size) {
        super(size);
    }
}
