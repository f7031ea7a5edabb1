package app.expression;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A flags answer as FlagFunctions.PARSE_RESPONSE reads it: the source configurations (items) and
 * the top-level logs (map); the flag update (LambdaDispatcher kind 10) takes both from it.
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
}
