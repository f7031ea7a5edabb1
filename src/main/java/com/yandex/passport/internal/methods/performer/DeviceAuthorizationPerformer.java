/*
 * Bridges a device-authorization API call to DeviceAuthorizationCoroutine, which receives this
 * performer and the method and so reaches the helper and error mapper through them. perform runs
 * the coroutine through Checks.runSuspending and returns its outcome with no error mapping of its
 * own, while performSuspend starts the same coroutine on a caller's continuation.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.helper.DeviceAuthorizationHelper;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.DeviceAuthorizationMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import app.util.Checks;

public final class DeviceAuthorizationPerformer implements MethodPerformer {
   public final DeviceAuthorizationHelper deviceAuthorizationHelper;
   public final PerformerErrorMapper errorHandler;

   public DeviceAuthorizationPerformer(DeviceAuthorizationHelper deviceAuthorizationHelper, PerformerErrorMapper errorHandler) {
      this.deviceAuthorizationHelper = deviceAuthorizationHelper;
      this.errorHandler = errorHandler;
   }

   @Override
   public final Object perform(ApiMethod method) {
      // A method of any other type fails this cast with ClassCastException, which is thrown from
      // perform itself rather than returned as a failure value.
      DeviceAuthorizationMethod authorizationMethod = (DeviceAuthorizationMethod) method;
      return Checks.runSuspending(new DeviceAuthorizationCoroutine(this, authorizationMethod, null));
   }

   /** Runs the method's coroutine on the caller's continuation (the resume frame PerformerContinuation3 calls it). */
   public static Object performSuspend(DeviceAuthorizationPerformer performer, DeviceAuthorizationMethod method, kotlin.coroutines.Continuation continuation) {
      // The scope is built from the caller's own context, so the coroutine body runs under that
      // context and its return value goes straight back to the caller.
      return new DeviceAuthorizationCoroutine(performer, method, null).invoke(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(continuation.getContext()), continuation);
   }
}
