package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.flags.Flag;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.methods.ApiMethod;

public final class GetFlagPerformer implements MethodPerformer {
   public final FlagRepository flagRepository;

   public GetFlagPerformer(FlagRepository flagRepository) {
      this.flagRepository = flagRepository;
   }

   @Override
   public final Object perform(ApiMethod method) {
      // Always reads Flags.FLAG, whatever the method argument holds. The value is the success
      // result as it is.
      Flag flag = Flags.FLAG;
      Boolean value = (Boolean) this.flagRepository.get(flag);
      return value;
   }
}
