package app.expression;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A flags answer as FlagFunctions.PARSE_RESPONSE reads it (FlagsResponse is its name in the flag
 * update): the source configurations, and the top-level logs.
 */
public final class Batch {

    public final List items;

    public final Map map;

    /**
     * Both collections are stored by reference, without copying or null checks.
     */
    public Batch(ArrayList arrayList, LinkedHashMap linkedHashMap) {
        this.items = arrayList;
        this.map = linkedHashMap;
    }

    /** The source configurations, in the answer's order. */
    @SuppressWarnings("unchecked")
    public final List<SourceConfig> getConfigurations() {
        return (List<SourceConfig>) this.items;
    }

    /** The answer's top-level logs. */
    public final Map getLogs() {
        return this.map;
    }
}
