/*
 * Holds what an HTTP telemetry export needs: the endpoint, the encoder, an HttpSender built from
 * the client supplier, type and endpoint, a LoggingSink on the class logger, and a shutdown flag.
 * The AtomicBoolean shutdown flag starts false.
 */
package telemetry.exporter;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import telemetry.sink.LoggingSink;
import telemetry.transport.HttpSender;

public final class HttpExporter {
    public static final Logger logger = Logger.getLogger(HttpExporter.class.getName());
    public final LoggingSink delegateSink;
    public final String endpoint;
    public final AccountEntity encoder;
    public final AtomicBoolean shutdown;
    public final HttpSender sender;
    public final boolean compressed;

    public HttpExporter(String type, String endpoint, AccountEntity encoder, ServiceSupplier clientSupplier) {
        this.delegateSink = new LoggingSink(logger);
        this.shutdown = new AtomicBoolean();
        this.endpoint = endpoint;
        this.encoder = encoder;
        // The sender receives the client supplier, the type, the endpoint and the fixed scheme
        // label "http".
        this.sender = new HttpSender(clientSupplier, type, endpoint, "http");
        // compressed is fixed to false, so StreamWriter always takes its direct writeTo path for
        // this exporter.
        this.compressed = false;
    }
}
