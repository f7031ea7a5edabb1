package com.yandex.passport.api;

/**
 * The host's view of a payment authorization result; the SDK's PaymentAuthResult holds it.
 */
public interface PaymentAuthData {
}
