/*
 * Empty marker interface: implementing it adds no methods and no obligations.
 */
package com.yandex.passport.internal.network.backend;

public interface BackendParams {}
