package app.expression;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FlagsHolder {

    public final Map flags;

    /**
     * As the flag manager the flag update (LambdaDispatcher kind 10) runs on: the source
     * configurations of the last answer, the store of the flags' values, and the flag set-up
     * (registered flags, decoder, logger, the stored logs). Null in the merged flags groupByKey
     * makes.
     */
    public List<SourceConfig> configurations;
    public FlagValueStore store;
    public FeatureFlags featureFlags;

    public FlagsHolder(LinkedHashMap linkedHashMap) {
        // The caller's map is kept by reference, not copied.
        this.flags = linkedHashMap;
    }
}
