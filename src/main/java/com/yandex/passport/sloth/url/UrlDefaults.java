/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.yandex.passport.sloth.url;

public final class UrlDefaults {
}
