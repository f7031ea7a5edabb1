/*
 * Base for backend requests whose responses are decoded from JSON: it fixes the result transformer
 * to a new PerformerErrorMapper for each instance. Subclasses supply either a ready
 * ResponseTransformer or only a response serializer. The serializer path wraps that serializer in
 * a SerializedResponseTransformer, pairs it with the ErrorResponse serializer, and then delegates
 * to the other constructor.
 */
package com.yandex.passport.internal.network.backend;

import com.yandex.passport.common.network.NetworkCallUseCase;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.network.backend.requests.ErrorResponse;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.report.reporters.ResultReporter;

import app.util.CommonUtilsKt;

import kotlinx.serialization.KSerializer;

public abstract class SerializedBackendRequest<P, R> extends BackendRequests<P, R> {
  public SerializedBackendRequest(CoroutineDispatchers coroutineDispatchers, ResultReporter backendReporter, NetworkCallUseCase okHttpRequestUseCase, ResponseTransformer responseTransformer) {
    // Java requires the super call to come first, so the null checks below run only after the
    // superclass constructor has already received these arguments.
    super(coroutineDispatchers, backendReporter, okHttpRequestUseCase, responseTransformer, new PerformerErrorMapper());
    CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
    CommonUtilsKt.checkParameterNotNull(backendReporter, "backendReporter");
    CommonUtilsKt.checkParameterNotNull(okHttpRequestUseCase, "okHttpRequestUseCase");
    CommonUtilsKt.checkParameterNotNull(responseTransformer, "responseTransformer");
  }
  
  public SerializedBackendRequest(CoroutineDispatchers coroutineDispatchers, ResultReporter backendReporter, NetworkCallUseCase okHttpRequestUseCase, KSerializer responseSerializer) {
    // A null responseSerializer is caught first by SerializedResponseTransformer's own constructor
    // check, before the checks below run.
    this(coroutineDispatchers, backendReporter, okHttpRequestUseCase, new SerializedResponseTransformer(responseSerializer, ErrorResponse.Companion.serializer()));
    CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
    CommonUtilsKt.checkParameterNotNull(backendReporter, "backendReporter");
    CommonUtilsKt.checkParameterNotNull(okHttpRequestUseCase, "okHttpRequestUseCase");
    CommonUtilsKt.checkParameterNotNull(responseSerializer, "responseSerializer");
    // This constructor always decodes error payloads as ErrorResponse, whatever the response
    // type.
    KSerializer errorDataSerializer = ErrorResponse.Companion.serializer();
    // The serializer is fetched again here only to be null-checked; the transformer above got its
    // value from the same call.
    CommonUtilsKt.checkParameterNotNull(errorDataSerializer, "errorDataSerializer");
  }
}
