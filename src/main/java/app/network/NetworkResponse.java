/*
 * An HTTP status with the raw body bytes and the charset to decode them in.
 */
package app.network;

import java.nio.charset.Charset;

/**
 * An HTTP answer: status code and body (null when there is none).
 */
public final class NetworkResponse {
    public final int code;
    public final boolean isSuccessful;
    public final Body body;

    public NetworkResponse(int code, Body body) {
        this.code = code;
        // Only 2xx codes count: 200 and 299 are successful; 199 and 304 are not.
        this.isSuccessful = code >= 200 && code < 300;
        this.body = body;
    }

    public static final class Body {
        public final Data data;
        public final Charset charset;

        /**
         * The byte array is kept as given, not copied.
         */
        public Body(byte[] bytes, Charset charset) {
            this.data = new Data(bytes);
            this.charset = charset;
        }
    }

    public static final class Data {
        public final byte[] bytes;

        public Data(byte[] bytes) {
            this.bytes = bytes;
        }
    }
}
