package app.network;

/**
 * Params sent as a JSON body (kind 0) or as a URL-encoded form (any other kind).
 */
public final class JsonEncoding implements Encoding {
    public final int kind;

    public JsonEncoding(int kind) {
        this.kind = kind;
    }
}
