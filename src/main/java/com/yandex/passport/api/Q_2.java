package com.yandex.passport.api;

/**
 * The logger a host hands the account SDK in its properties. Levels are android.util.Log
 * priorities; a null tag means the SDK's own.
 */
public interface Q_2 {
    boolean isEnabled();

    void log(int priority, String tag, String message, Throwable throwable);
}
