/*
 * A flag whose reading, fallback, decoding and encoding are all delegated to functions handed in
 * at construction. get and getFallback invoke their getters on every call, while decode and encode
 * null-check the argument and pass it to the matching converter, so behaviour depends entirely on
 * the supplied functions.
 */
package app.expression;

import app.network.JsonValue;
import kotlin.jvm.internal.Intrinsics;

public final class FlagProperty extends Flag {

    public Object cachedValue;

    public final kotlin.jvm.functions.Function0 getter;

    public final kotlin.jvm.functions.Function0 fallbackGetter;

    public final kotlin.jvm.functions.Function1 decoder;

    public final kotlin.jvm.functions.Function1 encoder;

    public FlagProperty(String name, Object defaultValue, ConfigFlag original, LazyValueGetter lazyValueGetter, LazyValueGetter lazyValueGetter2, FlagConverter flagConverter, FlagConverter flagConverter2) {
        super(defaultValue, name);
        this.getter = lazyValueGetter;
        this.fallbackGetter = lazyValueGetter2;
        this.decoder = flagConverter;
        this.encoder = flagConverter2;
        Intrinsics.checkNotNullParameter(name, "name");
        // The flag it derives from must be non-null; the getters and converters are not checked.
        Intrinsics.checkNotNullParameter(original, "original");
    }

    @Override
    public final Object get() {
        return this.getter.invoke();
    }

    /** The reader of the flag's current value (the getter): invoking it reads the value. */
    public final kotlin.jvm.functions.Function0 getValue() {
        return this.getter;
    }

    @Override
    public final Object getFallback() {
        return this.fallbackGetter.invoke();
    }

    @Override
    public final Object decode(JsonValue jsonValue) {
        Intrinsics.checkNotNullParameter(jsonValue, "json");
        // A null JSON argument fails here, before the decoder runs.
        return this.decoder.invoke(jsonValue);
    }

    @Override
    public final JsonValue encode(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        // The encoder's result is cast to JsonValue, so the encoder must return one or a
        // ClassCastException follows.
        return (JsonValue) this.encoder.invoke(obj);
    }
}
