package com.yandex.passport.common;

/**
 * A source of the current time; Clock is the one the SDK builds.
 */
public interface TimeProvider {
}
