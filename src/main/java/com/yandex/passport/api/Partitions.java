package com.yandex.passport.api;

/**
 * The partitions an account or a request is limited to.
 */
public interface Partitions extends Iterable<ApiUserId> {
    /**
     * Whether this and other share a partition; other naming none limits nothing, as
     * AccountFilter.matches reads a filter's partitions.
     */
    default boolean containsAny(Partitions other) {
        if (!other.iterator().hasNext()) {
            return true;
        }
        for (ApiUserId mine : this) {
            for (ApiUserId theirs : other) {
                if (mine.equals(theirs)) {
                    return true;
                }
            }
        }
        return false;
    }
}
