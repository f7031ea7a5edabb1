package com.yandex.passport.internal.entities;

import java.util.Collections;

/**
 * PartitionList's shared values: the default a user info without "partitions" gets (no
 * partitions, as UserInfo.fromJson reads it).
 */
public final class PartitionListCompanion {
    private static final PartitionList DEFAULT = new PartitionList(Collections.emptyList());

    private PartitionListCompanion() {
    }

    public static PartitionList getDefault() {
        return DEFAULT;
    }
}
