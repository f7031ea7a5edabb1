package app.network;

import app.transport.TransportRequest;

/**
 * Takes a transport request and returns the one to use in its place.
 */
public interface RequestTransformer {
    TransportRequest transform(TransportRequest transformed);
}
