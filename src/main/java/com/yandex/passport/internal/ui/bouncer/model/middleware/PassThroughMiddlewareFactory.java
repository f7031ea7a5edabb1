package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.bouncer.model.ConsentResultAction;
import kotlinx.coroutines.flow.Flow;
import mvi.Middleware;

/**
 * Stateless. Each call builds a new flow and middleware over the given actions.
 */
public final class PassThroughMiddlewareFactory implements Middleware {
   // The numbers select the behavior inside the shared flow and middleware classes.
   /**
    * The challenge's answer (BouncerMiddlewareLambda case 5): an accepted one routes on with the same
    * parameters, a declined one ends the sign-in as DECLINED.
    */
   @Override
   public final Flow invoke(Flow actions) {
      return StepMiddlewares.stepFlow(actions, ConsentResultAction.class, 5, this);
   }
}
