package app.expression;

import app.network.FlagStore;
import app.network.OpenStage;

/**
 * The flag set-up a flag update works with: the names of the registered flags, the decoder their
 * stored values go through, where the values and logs are logged, and the store of the logs'
 * values kept across updates.
 */
public final class FeatureFlags {
    public final OpenStage registeredFlags;
    public final FlagStore serializer;
    public final FlagsLogger logger;
    public final SharedPrefsStore storage;

    public FeatureFlags(OpenStage registeredFlags, FlagStore serializer, FlagsLogger logger, SharedPrefsStore storage) {
        this.registeredFlags = registeredFlags;
        this.serializer = serializer;
        this.logger = logger;
        this.storage = storage;
    }
}
