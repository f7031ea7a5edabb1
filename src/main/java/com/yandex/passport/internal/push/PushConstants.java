package com.yandex.passport.internal.push;

/**
 * Final class with no fields, methods or declared constructors.
 */
public final class PushConstants {
}
