package com.yandex.passport.internal.ui.bouncer.model.middleware;

/**
 * Stateless. Each call builds a new flow and middleware over the given actions.
 */
public final class LoggingMiddlewareFactory implements U1.h_2 {
   // The numbers select the behavior inside the shared flow and middleware classes.
   @Override
   public final U1.d_2 a(ea.E_2 actions) {
      f0.y_2 flow = new f0.y_2(actions, 3);
      return new U1.d_2(flow, this, 4);
   }
}
