package app.network;

/**
 * A JSON value made by the app rather than parsed.
 */
public abstract class Payload extends JsonValue {
    protected Payload(int kind) {
        super(kind);
    }
}
