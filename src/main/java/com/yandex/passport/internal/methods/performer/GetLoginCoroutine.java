package com.yandex.passport.internal.methods.performer;

import com.bumptech.glide.ApiUtils;
import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.internal.AccountsSnapshot;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.entities.Uid;
import continuation.SuspendBlock;
import failures.OutcomeUtils;
import kotlin.jvm.functions.Function2;
import outcome.Outcome;
import kotlin.Unit;
import resume.Resumable;
import suspension.SuspendState;

/**
 * Coroutine that returns the login for a uid from the account snapshot. A uid with no stored
 * account throws NoAccountException.
 */
public final class GetLoginCoroutine extends SuspendBlock implements Function2 {
   public final GetLoginPerformer performer;
   public final Uid uid;

   public GetLoginCoroutine(GetLoginPerformer performer, Uid uid, Resumable completion) {
      super(2, completion);
      this.performer = performer;
      this.uid = uid;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invocation builds a fresh copy and starts it with Unit, so no state is shared between
      // runs.
      return ((GetLoginCoroutine) create(scope, (Resumable) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Resumable create(Object value, Resumable completion) {
      return new GetLoginCoroutine(this.performer, this.uid, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         SuspendState state = SuspendState.COROUTINE_SUSPENDED;
         // A failure passed in on resumption is rethrown before any lookup.
         OutcomeUtils.throwOnFailure(result);
         AccountsSnapshot snapshot = this.performer.accountsRetriever.getAccount();
         Uid uid = this.uid;
         PassportAccount account = snapshot.findAccount(uid);
         if (account == null) {
            throw new NoAccountException(uid);
         }
         // String.valueOf turns a null login into the text "null" instead of failing.
         Object login = ApiUtils.unwrapValue(String.valueOf(account.getLogin()));
         return new Outcome(login);
      } catch (Throwable thrown) {
         // Exceptions propagate out of the coroutine unwrapped. Only success is wrapped in an
         // Outcome.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
