/*
 * Holds three shared ObjectFactory constants, built once when the class initializes from the
 * arguments 7, 8 and 9; the class is abstract, so it cannot be instantiated directly.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.network.backend.requests.token.ObjectFactory;

public abstract class MiddlewareTokens {
   public static final ObjectFactory PRIMARY_TOKEN_KEY;
   public static final ObjectFactory SECONDARY_TOKEN_KEY;
   public static final ObjectFactory TERTIARY_TOKEN_KEY;

   static {
      PRIMARY_TOKEN_KEY = new ObjectFactory(7);
      SECONDARY_TOKEN_KEY = new ObjectFactory(8);
      TERTIARY_TOKEN_KEY = new ObjectFactory(9);
   }
}
