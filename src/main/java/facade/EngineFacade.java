package facade;

import app.util.CommonUtilsKt;
import engine.EngineConfig;
import engine.EngineCore;
import engine.EngineLogger;
import storage.StorageManager;

/**
 * What BouncerModelProvider builds for an id it has no other branch for: the engine's core, its
 * config, storage and logger held together.
 */
public final class EngineFacade {
    public final EngineCore core;
    public final EngineConfig config;
    public final StorageManager storageManager;
    public final EngineLogger logger;

    public EngineFacade(EngineCore core, EngineConfig config, StorageManager storageManager, EngineLogger logger) {
        CommonUtilsKt.checkParameterNotNull(core, "core");
        CommonUtilsKt.checkParameterNotNull(config, "config");
        CommonUtilsKt.checkParameterNotNull(storageManager, "storageManager");
        CommonUtilsKt.checkParameterNotNull(logger, "logger");
        this.core = core;
        this.config = config;
        this.storageManager = storageManager;
        this.logger = logger;
    }
}
