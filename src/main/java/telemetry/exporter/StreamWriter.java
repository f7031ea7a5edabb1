/*
 * Consumer that writes an export request into the OutputStream it is given, choosing between a
 * JsonWriter2 wrapper and the marshaler's own writeTo according to the exporter's compressed flag.
 */
package telemetry.exporter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.function.Consumer;

import proto.request.ExportRequest;
import proto.wire.JsonWriter2;
import proto.wire.Marshaler;

public final class StreamWriter implements Consumer {
    public final HttpExporter exporter;
    public final Marshaler serializer;

    public StreamWriter(HttpExporter exporter, ExportRequest serializer) {
        this.exporter = exporter;
        this.serializer = serializer;
    }

    @Override
    public final void accept(Object obj) {
        // A non-OutputStream argument throws ClassCastException here.
        OutputStream outputStream = (OutputStream) obj;
        HttpExporter exporter = this.exporter;
        boolean compressed = exporter.compressed;
        Marshaler serializer = this.serializer;
        try {
            if (compressed) {
                // try-with-resources closes the writer when the block ends, even when writeMessage
                // throws.
                try (JsonWriter2 writer = new JsonWriter2(outputStream)) {
                    writer.writeMessage(serializer);
                }
            } else {
                serializer.writeTo(outputStream);
            }
        } catch (IOException e) {
            // Consumer.accept cannot throw checked exceptions, so the IOException is rethrown
            // unchecked with the original kept as its cause.
            throw new IllegalStateException(e);
        }
    }
}
