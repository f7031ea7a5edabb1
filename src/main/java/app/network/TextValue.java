/*
 * A JSON value holding a non-null string; `toString` returns the raw string with no quotes or
 * escaping.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue extends JsonValue {
    public final String value;

    public TextValue(String value) {
        super(3);
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
