/*
 * Groups an account fetcher, an announcer and an accounts sync helper as three final fields so
 * they travel as one object; it has no behavior of its own.
 */
package com.yandex.passport.internal.sso;

import com.yandex.passport.internal.sso.announcing.SsoAnnouncer;
import com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper;

public final class SsoDependencies {
   public final SsoAccountFetcher ssoResolver;
   public final SsoAnnouncer ssoAnnouncer;
   public final SsoAccountsSyncHelper ssoAccountsSyncHelper;

   public SsoDependencies(SsoAccountFetcher ssoResolver, SsoAnnouncer ssoAnnouncer, SsoAccountsSyncHelper ssoAccountsSyncHelper) {
      this.ssoResolver = ssoResolver;
      this.ssoAnnouncer = ssoAnnouncer;
      this.ssoAccountsSyncHelper = ssoAccountsSyncHelper;
   }
}
