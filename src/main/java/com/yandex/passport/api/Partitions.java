package com.yandex.passport.api;

/**
 * The partitions an account or a request is limited to.
 */
public interface Partitions extends Iterable<ApiUserId> {
}
