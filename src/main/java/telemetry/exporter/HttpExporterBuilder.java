/*
 * Configuration holder for an OTLP span exporter over HTTP, with defaults of a local traces
 * endpoint, a 10-second timeout and a ServiceSupplier with selector 0. describe renders the
 * settings as comma-joined text, and toString wraps that text in HttpExporterBuilder{...}.
 */
package telemetry.exporter;

import java.util.HashMap;
import java.util.StringJoiner;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import app.notification2.ComponentHolder;
import telemetry.format.HeaderEntryConsumer;

public final class HttpExporterBuilder {
    public static final Logger LOGGER = Logger.getLogger(HttpExporterBuilder.class.getName());
    public final String exporterName = "otlp";
    public HashMap headers;
    public final String type = "span";
    public String endpoint = "http://localhost:4318/v1/traces";
    /**
     * Ten seconds converted to nanoseconds is 10,000,000,000.
     */
    public final long timeoutNanos = TimeUnit.SECONDS.toNanos(10);
    public final ComponentHolder componentHolder = new ComponentHolder();
    /**
     * Selector 0 makes get resolve the shared Platform.
     */
    public final ServiceSupplier clientSupplier = new ServiceSupplier(0);

    public final String describe(boolean z) {
        StringJoiner stringJoiner;
        // z only chooses the wrapper: true adds the class-name prefix and braces, while false
        // yields bare text such as "exporterName=otlp, type=span, ...".
        if (z) {
            stringJoiner = new StringJoiner(", ", "HttpExporterBuilder{", "}");
        } else {
            stringJoiner = new StringJoiner(", ");
        }
        stringJoiner.add("exporterName=" + this.exporterName);
        stringJoiner.add("type=" + this.type);
        stringJoiner.add("endpoint=" + this.endpoint);
        stringJoiner.add("timeoutNanos=" + this.timeoutNanos);
        // The compression and JSON entries are written as fixed false text and are not read from
        // any field.
        stringJoiner.add("compressionEnabled=false");
        stringJoiner.add("exportAsJson=false");
        // headers starts null, and the entry is left out in that case; otherwise each header entry
        // is passed to HeaderEntryConsumer, which writes into a Headers{...} joiner.
        if (this.headers != null) {
            StringJoiner stringJoiner2 = new StringJoiner(", ", "Headers{", "}");
            this.headers.forEach(new HeaderEntryConsumer(3, stringJoiner2));
            stringJoiner.add("headers=" + stringJoiner2);
        }
        return stringJoiner.toString();
    }

    @Override
    public final String toString() {
        return describe(true);
    }
}
