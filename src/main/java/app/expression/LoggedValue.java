/*
 * Pairs a flag's JSON value with its name and a map of logs; value and logs must be non-null,
 * while name is not checked.
 */
package app.expression;

import app.network.JsonValue;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class LoggedValue {

    public final String name;

    public final Map logs;

    public final JsonValue value;

    public LoggedValue(JsonValue jsonValue, String str, Map map) {
        this.name = str;
        this.logs = map;
        this.value = jsonValue;
        Intrinsics.checkNotNullParameter(map, "logs");
        Intrinsics.checkNotNullParameter(jsonValue, "value");
    }
}
