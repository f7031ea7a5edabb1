package app.network;

/**
 * Builds a JSON array value by value, in the order they are added.
 */
public final class JsonArrayBuilder {
    public final ListPayload array = new ListPayload();

    public final JsonArrayBuilder add(Object value) {
        this.array.values.add(JsonValue.of(value));
        return this;
    }
}
