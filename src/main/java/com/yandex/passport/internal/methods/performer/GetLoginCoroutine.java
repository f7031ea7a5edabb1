/*
 * Looks up a stored account by uid and yields its login as a string, for GetLoginPerformer to run.
 * The body has no suspension point, so a single invokeSuspend call finishes the work; a missing
 * account raises NoAccountException, which the catch converts like any other throw.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.internal.AccountsSnapshot;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.entities.Uid;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import lang.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GetLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GetLoginPerformer performer;
   public final Uid uid;

   public GetLoginCoroutine(GetLoginPerformer performer, Uid uid, Continuation completion) {
      // The 2 is the arity of the two-argument invoke that Function2 declares.
      super(2, completion);
      this.performer = performer;
      this.uid = uid;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The call goes through create so each run gets a fresh instance bound to the given
      // completion; Unit.INSTANCE is the start value, so the throwOnFailure check below passes on
      // this path.
      return ((GetLoginCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new GetLoginCoroutine(this.performer, this.uid, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         AccountsSnapshot snapshot = this.performer.accountsRetriever.getAccount();
         Uid uid = this.uid;
         PassportAccount account = snapshot.findAccount(uid);
         if (account == null) {
            throw new NoAccountException(uid);
         }
         // String.valueOf keeps a null login from throwing here; it gives the text "null" instead.
         return String.valueOf(account.getLogin());
      } catch (Throwable thrown) {
         // A failure comes back as a failure value (D2.h_2.q), the way the provider reads it.
         return D2.h_2.q(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
