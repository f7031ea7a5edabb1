/*
 * Derives the login screens' passport settings from one SessionContext: its environment, a scope
 * list split from a fixed string, and five Lazy values. defaultLazy comes from
 * DefaultPropertiesFactory.INSTANCE. The other four come from LoginPropertiesFactory with indexes
 * 0 to 3, each produced by e_2.s0. The four getters read them through getValue and cast the
 * results.
 */
package app.passport;

import kotlin.Lazy;

import app.session.SessionContext;
import kotlin.text.StringsKt;

import com.bumptech.glide.e_2;
import com.yandex.passport.internal.Environment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ScopeConfig {
   public final SessionContext appConfig;
   public final Environment environment;
   public final String[] scopes;
   public final Lazy firstLazy;
   public final Lazy secondLazy;
   public final Lazy thirdLazy;
   public final Lazy fourthLazy;
   public final Lazy defaultLazy;

   public ScopeConfig(SessionContext appConfig) {
      super();
      this.appConfig = appConfig;
      // Only the environment reference is read here, so a later change to
      // passportConfig.environment does not reach this field.
      this.environment = this.appConfig.passportConfig.environment;
      // Splits the fixed list on commas and keeps only non-blank parts, so scopes becomes
      // {"eldeno", "default"}; empty entries such as a trailing comma are dropped.
      Iterable parts = (Iterable)StringsKt.split("eldeno,default", new String[]{","}, false, 0);
      Collection nonBlankParts = (Collection)(new ArrayList());
      Iterator iterator = parts.iterator();

      while(iterator.hasNext()) {
         Object part = iterator.next();
         if (!StringsKt.isBlank((String)part)) {
            nonBlankParts.add(part);
         }
      }

      // Passing toArray a zero-length array makes it allocate one of the exact size, here two
      // entries.
      this.scopes = (String[])((Collection)nonBlankParts).toArray(new String[0]);
      this.defaultLazy = e_2.s0(DefaultPropertiesFactory.INSTANCE);
      // The index chooses what the factory builds. The getters cast indexes 0 and 2 to
      // AccountFilter and 1 and 3 to InternalAccountProperties, so each factory index has to yield
      // that type.
      this.firstLazy = e_2.s0(new LoginPropertiesFactory(this, 0));
      this.secondLazy = e_2.s0(new LoginPropertiesFactory(this, 1));
      this.thirdLazy = e_2.s0(new LoginPropertiesFactory(this, 2));
      this.fourthLazy = e_2.s0(new LoginPropertiesFactory(this, 3));
   }

   /** The login screens' account filters and properties: the first pair for yandex accounts, the second for neophonish ones. */
   public final com.yandex.passport.internal.entities.AccountFilter getYandexFilter() {
      return (com.yandex.passport.internal.entities.AccountFilter)this.firstLazy.getValue();
   }

   public final com.yandex.passport.internal.properties.InternalAccountProperties getYandexProperties() {
      return (com.yandex.passport.internal.properties.InternalAccountProperties)this.secondLazy.getValue();
   }

   public final com.yandex.passport.internal.entities.AccountFilter getNeophonishFilter() {
      return (com.yandex.passport.internal.entities.AccountFilter)this.thirdLazy.getValue();
   }

   public final com.yandex.passport.internal.properties.InternalAccountProperties getNeophonishProperties() {
      return (com.yandex.passport.internal.properties.InternalAccountProperties)this.fourthLazy.getValue();
   }
}
