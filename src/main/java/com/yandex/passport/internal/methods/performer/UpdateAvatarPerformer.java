/*
 * Runs UpdateAvatarCoroutine for an avatar-update request and returns its outcome as is; the
 * coroutine gets this performer and so reaches the use case and error mapper through it.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.UpdateAvatarMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.usecase.UpdateAvatarUseCase;
import app.util.Checks;

public final class UpdateAvatarPerformer implements MethodPerformer {
   public final UpdateAvatarUseCase updateAvatarUseCase;
   public final PerformerErrorMapper errorHandler;

   public UpdateAvatarPerformer(UpdateAvatarUseCase updateAvatarUseCase, PerformerErrorMapper errorHandler) {
      this.updateAvatarUseCase = updateAvatarUseCase;
      this.errorHandler = errorHandler;
   }

   @Override
   public final Object perform(ApiMethod method) {
      // Any other method type fails this cast and throws from perform rather than returning a
      // failure value.
      UpdateAvatarMethod avatarMethod = (UpdateAvatarMethod) method;
      return Checks.runSuspending(new UpdateAvatarCoroutine(this, avatarMethod, null));
   }
}
