/*
 * Shared marker type for the denied, needed and not-required authorization outcomes.
 */
package com.yandex.passport.internal.usecase;

public interface AuthCheckResult {
}
