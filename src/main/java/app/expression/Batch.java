package app.expression;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A flags answer as FlagFunctions.PARSE_RESPONSE reads it (FlagsResponse is its name in the flag
 * update, LambdaDispatcher kind 10): the source configurations (items) and the top-level logs (map).
 */
public final class Batch {

    public final List<SourceConfig> items;

    public final Map map;

    /**
     * Both collections are stored by reference, without copying or null checks.
     */
    @SuppressWarnings("unchecked")
    public Batch(ArrayList arrayList, LinkedHashMap linkedHashMap) {
        this.items = arrayList;
        this.map = linkedHashMap;
    }

    /** The source configurations, in the answer's order (the flag update's name for items). */
    public final List<SourceConfig> getConfigurations() {
        return this.items;
    }

    /** The answer's top-level logs (the flag update's name for map). */
    public final Map getLogs() {
        return this.map;
    }
}
