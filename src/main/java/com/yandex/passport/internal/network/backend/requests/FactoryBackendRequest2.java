/*
 * Binds a RequestFactory2 to the shared SerializedBackendRequest machinery, which takes the
 * dispatchers, the network call use case, the reporter and the response converter. The constructor
 * forwards those four to the superclass, checks all five arguments for null, and keeps the
 * factory. getRequestFactory is how the superclass obtains the factory it uses to build requests.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.backend.RequestFactoryBase;
import com.yandex.passport.internal.network.backend.SerializedBackendRequest;
import app.util.CommonUtilsKt;

public final class FactoryBackendRequest2 extends SerializedBackendRequest {

   public final RequestFactory2 requestFactory;

   public FactoryBackendRequest2(
           com.yandex.passport.common.coroutine.CoroutineDispatchers coroutineDispatchers,
           com.yandex.passport.common.network.NetworkCallUseCase okHttpRequestUseCase,
           com.yandex.passport.internal.report.reporters.ResultReporter backendReporter,
           BackendsResultConverter responseTransformer,
           RequestFactory2 requestFactory
   ) {
      // Java requires the superclass call first, so the null checks on the same arguments only run
      // after it returns.
      super(coroutineDispatchers, backendReporter, okHttpRequestUseCase, responseTransformer);
      CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
      CommonUtilsKt.checkParameterNotNull(okHttpRequestUseCase, "okHttpRequestUseCase");
      CommonUtilsKt.checkParameterNotNull(backendReporter, "backendReporter");
      CommonUtilsKt.checkParameterNotNull(responseTransformer, "responseTransformer");
      CommonUtilsKt.checkParameterNotNull(requestFactory, "requestFactory");
      this.requestFactory = requestFactory;
   }

   /**
    * Returns the stored factory under its base type, RequestFactoryBase.
    */
   @Override
   public final RequestFactoryBase getRequestFactory() {
      return this.requestFactory;
   }
}
