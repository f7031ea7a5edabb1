package coroutines.internal;

import Y9.j_2;

import com.yandex.passport.internal.sso.a_2;

import E9.z_2;

import java.util.Collection;

public abstract class SsoAccountsHolder {
   /**
    * Built once at class initialisation and shared by every reader.
    */
   public static final Collection accounts = (Collection)j_2.J(z_2.D(a_2.r()));
}
