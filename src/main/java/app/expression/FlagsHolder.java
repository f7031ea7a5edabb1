package app.expression;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FlagsHolder {

    public final Map flags;

    public FlagsHolder(LinkedHashMap linkedHashMap) {
        // The caller's map is kept by reference, not copied.
        this.flags = linkedHashMap;
    }
}
