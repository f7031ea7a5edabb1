/*
 * Dagger factory with two roles chosen by kind. Kind 0 reads a LibraryBuildConfig, validates its
 * environment's ordinal and returns a ValueHolder built with null. Any other kind wraps a supplied
 * Environment in a new LibraryBuildConfig. configSource therefore yields a LibraryBuildConfig for
 * kind 0 and an Environment otherwise.
 */
package app.payment3;

import app.payment.ValueHolder;

import app.util.CommonUtilsKt;

import app.common.LibraryBuildConfig;

import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;

import kotlin.NoWhenBranchMatchedException;

import dagger.internal.Factory;

import payment.Environment;

import javax.inject.Provider;

public final class ConfigProvider implements Factory {
    public final int kind;
    public final PerformerErrorMapper errorHandler;
    public final Provider configSource;

    public ConfigProvider(PerformerErrorMapper errorHandler, Provider configSource, int kind) {
        this.kind = kind;
        this.errorHandler = errorHandler;
        this.configSource = configSource;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        PerformerErrorMapper errorHandler = this.errorHandler; 
        Provider configSource = this.configSource;
        switch (kind) {
            case 0:
                LibraryBuildConfig config = (LibraryBuildConfig)configSource.get();
                // getClass() throws NullPointerException when errorHandler is null, so a null
                // handler fails before the config check; its result is discarded.
                errorHandler.getClass();
                CommonUtilsKt.checkParameterNotNull(config, "config");
                Environment configEnvironment = config.environment;
                // A config whose environment field is null throws NullPointerException here,
                // because ordinal() is called on it.
                int ordinal = configEnvironment.ordinal();
                // Only ordinals 0 to 4 are accepted. An environment with ordinal 5 or above throws
                // NoWhenBranchMatchedException instead of yielding a value.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4) {
                    throw new NoWhenBranchMatchedException();
                }
                int ordinal1 = configEnvironment.ordinal();
                if (ordinal1 != 0 && ordinal1 != 1 && ordinal1 != 2 && ordinal1 != 3 && ordinal1 != 4) {
                    throw new NoWhenBranchMatchedException();
                }
                // The result does not depend on which of the five accepted environments was set;
                // every passing case returns a ValueHolder holding null.
                return new ValueHolder(null);
                
            default:
                Environment environment = (Environment)configSource.get();
                errorHandler.getClass();
                CommonUtilsKt.checkParameterNotNull(environment, "environment");
                return new LibraryBuildConfig(environment);
        }
    }
}
