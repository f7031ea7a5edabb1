/*
 * Maps request parameters plus a decoded NetworkResult to the caller's final value, throwing
 * ApiException when the result calls for it.
 */
package com.yandex.passport.internal.network.backend;

import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.internal.network.exception.ApiException;

public interface ResultTransformer {
  public static final int DEFAULT_FLAGS = 0;
  
  Object transform(Object params, NetworkResult result) throws ApiException;
}
