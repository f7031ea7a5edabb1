package app.network;

/**
 * Where a flag's stored values are read back: the decoder turns their JSON text or array into
 * a value or an error.
 */
public final class FlagStore {
    public final JsonParser decoder;

    public FlagStore(JsonParser decoder) {
        this.decoder = decoder;
    }
}
