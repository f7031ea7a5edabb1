/*
 * Type of the callback held by PhoneCallParams; it declares no methods of its own.
 */
package com.yandex.passport.internal.usecase;

public interface PhoneCallListener {
}
