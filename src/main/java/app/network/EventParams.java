/*
 * Stores a JSON object's fields in insertion order and offers typed access to them. Each put wraps
 * its value with JsonValue.of, so later reads see JsonValue nodes, and the get methods check each
 * node's class. Methods named get* throw a PaymentError built by missing when the key is absent or
 * holds another type, while the try*, opt* and *OrNull methods return null instead.
 */
package app.network;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A JSON object: named values in the order they were put. fields, values and map are one map.
 */
public class EventParams extends JsonValue {
    public final LinkedHashMap<String, JsonValue> map = new LinkedHashMap<>();
    public final Map<String, JsonValue> fields = map;
    public final Map<String, JsonValue> values = map;

    public EventParams() {
        // Kind 6 is JsonValue.OBJECT.
        super(6);
    }

    public final EventParams put(String key, Object value) {
        // A null value is stored as NullValue, not dropped, so get returns NullValue and getNode
        // does not throw for that key.
        this.map.put(key, JsonValue.of(value));
        return this;
    }

    public final EventParams put(JsonValue value, String key) {
        return put(key, value);
    }

    /**
     * The int is boxed to Integer, so it is stored as an IntPayload with isLong false.
     */
    public final EventParams put(int value, String key) {
        return put(key, value);
    }

    public final EventParams putInt(int value, String key) {
        return put(key, value);
    }

    public final EventParams putString(String key, String value) {
        return put(key, value);
    }

    /** Puts a string value under key, replacing any value it had (a header, a parameter). */
    public final void set(String key, String value) {
        put(key, value);
    }

    public final EventParams putBoolean(String key, boolean value) {
        return put(key, value);
    }

    public final JsonValue get(String key) {
        return this.map.get(key);
    }

    public final String getString(String key) {
        String value = getStringOrNull(key);
        if (value == null) {
            throw missing(key, "string");
        }
        return value;
    }

    public final String getStringOrNull(String key) {
        JsonValue value = this.map.get(key);
        // A key that holds a number or NullValue also gives null here, so getString throws for it
        // just as it does for an absent key.
        return value instanceof TextValue ? ((TextValue) value).value : null;
    }

    public final String tryGetString(String key) {
        return getStringOrNull(key);
    }

    public final int getInt(String key) {
        JsonValue value = this.map.get(key);
        if (value instanceof IntPayload) {
            return (int) ((IntPayload) value).value;
        }
        // Fractional numbers are cut toward zero, so 2.9 gives 2 and -2.9 gives -2.
        if (value instanceof DoublePayload) {
            return (int) ((DoublePayload) value).value;
        }
        throw missing(key, "number");
    }

    public final boolean getBoolean(String key) {
        Boolean value = tryGetBoolean(key);
        if (value == null) {
            throw missing(key, "boolean");
        }
        return value;
    }

    public final Boolean tryGetBoolean(String key) {
        JsonValue value = this.map.get(key);
        // Absent keys and non-boolean values both give null; getBoolean turns that null into an
        // error.
        return value instanceof BooleanPayload ? ((BooleanPayload) value).value : null;
    }

    public final List tryGetArray(String key) {
        JsonValue value = this.map.get(key);
        return value instanceof ListPayload ? ((ListPayload) value).values : null;
    }

    public final Integer optInt(String key) {
        JsonValue value = this.map.get(key);
        if (value instanceof IntPayload) {
            return (int) ((IntPayload) value).value;
        }
        // Uses the same truncation as getInt, but returns null instead of throwing.
        return value instanceof DoublePayload ? (int) ((DoublePayload) value).value : null;
    }

    /** The array under key with its items as JSON values, or null when absent or not an array. */
    public final List<JsonValue> optList(String key) {
        return (List<JsonValue>) tryGetArray(key);
    }

    public final JsonValue getNode(String key) {
        JsonValue value = this.map.get(key);
        if (value == null) {
            throw missing(key, "value");
        }
        return value;
    }

    private PaymentError missing(String key, String type) {
        // The message lists every key present, for example: Expected string field "id" in [amount,
        // currency].
        return new PaymentError("Expected " + type + " field \"" + key + "\" in " + this.map.keySet(), null);
    }

    @Override
    public String toString() {
        return this.map.toString();
    }
}
