package app.expression;

import app.network.JsonValue;

/**
 * A named flag with its default. Its value is read through Providers.valueReader; the flag
 * itself turns the stored JSON into its value and back.
 */
public abstract class Flag {

    public final Object defaultValue;

    public final String name;

    public Flag(Object defaultValue, String name) {
        this.defaultValue = defaultValue;
        this.name = name;
    }

    public Object get() {
        return lazyValue();
    }

    public Object getFallback() {
        return fallbackValue();
    }

    public final Object lazyValue() {
        return Providers.valueReader.readValue(this, false);
    }

    public final Object fallbackValue() {
        return Providers.valueReader.readValue(this, true);
    }

    public abstract Object decode(JsonValue jsonValue);

    public abstract JsonValue encode(Object obj);
}
