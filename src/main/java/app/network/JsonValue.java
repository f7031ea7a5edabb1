/*
 * Base of the JSON tree types: each subclass passes its kind code to the constructor. The as*
 * casts check the runtime class rather than kind and throw a PaymentError on a mismatch. of turns
 * plain Java values into a tree, and plain turns a tree back into Maps, Lists and boxed values.
 */
package app.network;

/**
 * A JSON value; kind tells which: INT, DOUBLE, STRING, BOOLEAN, NULL, OBJECT or ARRAY.
 */
public abstract class JsonValue {
    public static final int INT = 1;
    public static final int DOUBLE = 2;
    public static final int STRING = 3;
    public static final int BOOLEAN = 4;
    public static final int NULL = 5;
    public static final int OBJECT = 6;
    public static final int ARRAY = 7;

    public final int kind;

    protected JsonValue(int kind) {
        this.kind = kind;
    }

    public final EventParams asObject() {
        EventParams object = asObjectOrNull();
        if (object == null) {
            throw new PaymentError("JSON value is not an object: " + this, null);
        }
        return object;
    }

    public final EventParams asObjectOrNull() {
        // asObject and asMap both rest on this check, so they throw alike for arrays, strings and
        // NullValue.
        return this instanceof EventParams ? (EventParams) this : null;
    }

    public final EventParams asMap() {
        return asObject();
    }

    public final TextValue asString() {
        if (!(this instanceof TextValue)) {
            throw new PaymentError("JSON value is not a string: " + this, null);
        }
        return (TextValue) this;
    }

    /**
     * Wraps a plain value: null, a JsonValue, String, Boolean, a whole number, another number,
     * a Map or an Iterable.
     */
    public static JsonValue of(Object value) {
        if (value == null) {
            return NullValue.INSTANCE;
        }
        // Checked first so that an existing tree passes through as the same object instead of
        // being rebuilt.
        if (value instanceof JsonValue) {
            return (JsonValue) value;
        }
        if (value instanceof String) {
            return new TextValue((String) value);
        }
        if (value instanceof Boolean) {
            return new BooleanPayload((Boolean) value);
        }
        // Integral types come before the general Number check: 5 gives IntPayload(5, false), 5L
        // gives IntPayload(5, true) and 5.0 gives DoublePayload(5.0). Float and BigDecimal also
        // land on DoublePayload.
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return new IntPayload(((Number) value).longValue(), value instanceof Long);
        }
        if (value instanceof Number) {
            return new DoublePayload(((Number) value).doubleValue());
        }
        if (value instanceof java.util.Map) {
            EventParams object = new EventParams();
            for (Object entry : ((java.util.Map) value).entrySet()) {
                java.util.Map.Entry e = (java.util.Map.Entry) entry;
                // Keys become text through String.valueOf, so key 1 becomes "1" and a null key
                // becomes "null"; values are wrapped recursively.
                object.put(String.valueOf(e.getKey()), of(e.getValue()));
            }
            return object;
        }
        if (value instanceof Iterable) {
            ListPayload array = new ListPayload();
            for (Object item : (Iterable) value) {
                array.values.add(of(item));
            }
            return array;
        }
        // Anything else is stored as its toString text, so an enum constant becomes its name
        // unless it overrides toString.
        return new TextValue(value.toString());
    }

    /**
     * The plain value of a JSON value, or of each value in a map or list (String, Long, Double,
     * Boolean, null, Map, List): how AppMetrica takes an event's attributes, whose JSON writer
     * turns any other object into null.
     */
    public static Object plain(Object value) {
        if (value instanceof EventParams) {
            // EventParams is not itself a Map, so its backing map is unwrapped first.
            return plain(((EventParams) value).map);
        }
        if (value instanceof java.util.Map) {
            java.util.Map<Object, Object> map = new java.util.LinkedHashMap<>();
            for (Object entry : ((java.util.Map) value).entrySet()) {
                // Keys stay as given here, unlike in of, which turns them into text.
                map.put(((java.util.Map.Entry) entry).getKey(), plain(((java.util.Map.Entry) entry).getValue()));
            }
            return map;
        }
        if (value instanceof ListPayload) {
            java.util.List<Object> list = new java.util.ArrayList<>();
            for (Object item : ((ListPayload) value).values) {
                list.add(plain(item));
            }
            return list;
        }
        if (value instanceof TextValue) {
            return ((TextValue) value).value;
        }
        if (value instanceof IntPayload) {
            // Every whole number comes back as a Long whatever isLong says; for example, an object
            // parsed from {"n": 1} gives a map with n = 1L.
            return ((IntPayload) value).value;
        }
        if (value instanceof DoublePayload) {
            return ((DoublePayload) value).value;
        }
        if (value instanceof BooleanPayload) {
            return ((BooleanPayload) value).value;
        }
        // Any other object, such as a plain String inside a Map, is returned unchanged.
        return value instanceof NullValue ? null : value;
    }
}
