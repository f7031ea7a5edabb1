/*
 * Immutable holder of an integer code, whether the request may be retried, and the encoding used
 * for its body.
 */
package app.network;

import java.util.LinkedHashMap;

public final class RequestOptions {
    public final int code;
    public final boolean retryable;
    public final EncodingConfig body;

    public RequestOptions(int code, LinkedHashMap linkedHashMap, boolean retryable, EncodingConfig encodingConfig) {
        this.code = code;
        this.retryable = retryable;
        this.body = encodingConfig;
    }
}
