/*
 * Contract for turning a raw OkHttp Response into a NetworkResult; implementations may throw
 * ResponseException or IOException while reading it.
 */
package com.yandex.passport.internal.network.backend;

import java.io.IOException;

import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.internal.network.exception.ResponseException;

import okhttp3.Response;

public interface ResponseTransformer {
  public static final int DEFAULT_FLAGS = 0;
  
  NetworkResult transform(Response response) throws ResponseException, IOException;
}
