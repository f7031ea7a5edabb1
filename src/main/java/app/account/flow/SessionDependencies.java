/*
 * Immutable holder that bundles the cookie reader, the credentials storage and the login flow so
 * they can be passed around as one value. The fields are final and public, and set only once in
 * the constructor.
 */
package app.account.flow;

import app.passport.CookieReader;
import app.passport.LoginFlow;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDependencies {
   public final CookieReader passportCookies;
   public final CredentialsStorage credentialsStorage;
   public final LoginFlow passportInteractor;

   public SessionDependencies(CookieReader passportCookies, CredentialsStorage credentialsStorage, LoginFlow passportInteractor) {
      // Each of the three arguments must be non-null; a null one throws before any field is
      // assigned.
      Intrinsics.checkNotNullParameter(passportCookies, "passportCookies");
      Intrinsics.checkNotNullParameter(credentialsStorage, "credentialsStorage");
      Intrinsics.checkNotNullParameter(passportInteractor, "passportInteractor");
      this.passportCookies = passportCookies;
      this.credentialsStorage = credentialsStorage;
      this.passportInteractor = passportInteractor;
   }
}
