/*
 * Gives Java callers a static way to build a TimestampedEntity, passing tag explicitly (null for
 * none).
 */
package com.yandex.passport.internal.entities;

public final class TimestampedEntityCompanion {
    public static TimestampedEntity create(long timestamp, String value, String tag) {
        return new TimestampedEntity(timestamp, value, tag);
    }
}
