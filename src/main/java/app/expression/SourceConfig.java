/*
 * Immutable record of one source configuration: an int source, a name, a map of its values and a
 * map of its flags.
 */
package app.expression;

import kotlin.jvm.internal.Intrinsics;
import common.HashUtils;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SourceConfig {

    public final Map flags;

    public final String name;

    public final Map values;

    public final int source;

    public SourceConfig(int i, String str, LinkedHashMap linkedHashMap, Map map) {
        this.source = i;
        this.name = str;
        this.values = linkedHashMap;
        this.flags = map;
        // Only source and flags are checked; name and values are stored without checks.
        HashUtils.checkEnumNotNull(i, "source");
        Intrinsics.checkNotNullParameter(map, "flags");
    }
}
