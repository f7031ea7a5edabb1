package com.yandex.passport.api;

/**
 * The host's view of an account filter; the SDK's AccountFilter is one.
 * The login builder turns any filter into an AccountFilter through these values.
 */
public interface Filter {
    PassportEnvironment getPrimaryEnvironment();

    PassportEnvironment getSecondaryEnvironment();

    /** The account kinds let through, as AccountFilter's BitFlags value. */
    int getFlags();

    Partitions getOptions();
}
