/*
 * The JSON null literal, one shared instance that prints as null.
 */
package app.network;

public final class NullValue extends JsonValue {
    public static final NullValue INSTANCE = new NullValue();

    private NullValue() {
        super(5);
    }

    @Override
    public String toString() {
        return "null";
    }
}
