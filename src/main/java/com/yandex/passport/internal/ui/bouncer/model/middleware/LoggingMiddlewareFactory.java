package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.bouncer.model.StartLoadingAction;
import kotlinx.coroutines.flow.Flow;
import mvi.Middleware;

/**
 * Stateless. Each call builds a new flow and middleware over the given actions.
 */
public final class LoggingMiddlewareFactory implements Middleware {
   // The numbers select the behavior inside the shared flow and middleware classes.
   /**
    * The loading screen asked for (BouncerMiddlewareLambda case 7), with a 30 s timeout signal.
    */
   @Override
   public final Flow invoke(Flow actions) {
      return StepMiddlewares.stepFlow(actions, StartLoadingAction.class, 7, this);
   }
}
