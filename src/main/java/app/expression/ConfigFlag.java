/*
 * A flag whose value is either a boolean (kind 0, default false) or a string (kind 1, with a given
 * default); decode and encode switch on kind to map between JSON payloads and Java values.
 */
package app.expression;

import app.network.BooleanPayload;
import app.network.JsonValue;
import app.network.TextValue;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigFlag extends Flag {
    /**
     * Set once by the chosen constructor: 0 for the one-argument boolean form, 1 for the
     * two-argument string form.
     */
    public final int kind;

    public ConfigFlag(String str) {
        super(Boolean.FALSE, str);
        this.kind = 0;
    }

    @Override
    public Object decode(JsonValue jsonValue) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(jsonValue, "json");
                // Only a payload of kind 4 yields a Boolean; any other JSON gives null rather than
                // an error.
                return jsonValue.kind == 4 ? Boolean.valueOf(((BooleanPayload) jsonValue).value) : null;
            default:
                Intrinsics.checkNotNullParameter(jsonValue, "json");
                // Only a payload of kind 3 yields its text; any other kind gives null.
                return jsonValue.kind == 3 ? ((TextValue) jsonValue).value : null;
        }
    }

    @Override
    public final JsonValue encode(Object obj) {
        switch (this.kind) {
            case 0:
                // The caller must pass a Boolean here, otherwise the cast throws.
                return new BooleanPayload(((Boolean) obj).booleanValue());
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "value");
                return new TextValue(str);
        }
    }

    public ConfigFlag(String str, String str2) {
        // The parent takes the default first and the name second, the reverse of this
        // constructor's order.
        super(str2, str);
        this.kind = 1;
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "defaultValue");
    }
}
