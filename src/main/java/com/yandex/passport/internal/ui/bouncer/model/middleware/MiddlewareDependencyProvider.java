/*
 * Builds one of two objects from the same twelve injected providers: id 0 gives a
 * BouncerMiddlewareChain of twelve middlewares, and any other id gives a DeleteForeverFlow.
 * Providers are matched to constructor arguments purely by position, so each provider must yield
 * the type its slot expects in whichever graph this instance belongs to. Nothing is cached here;
 * every get call asks all twelve providers again, so whether the built objects share dependencies
 * depends on how those providers are scoped.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.account.PrimaryAccountProvider;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.ui.challenge.ChallengeHelper;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverFlow;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverViewModel;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverWebViewLoader;
import com.yandex.passport.internal.usecase.DisablePhonishUseCase;
import com.yandex.passport.internal.usecase.GetAccountUseCase;
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase;

// One factory class serves two graphs; the id picks which object is built.
public final class MiddlewareDependencyProvider implements dagger.internal.Factory {
   /**
    * Each provider serves one constructor slot in both branches, and its name does not fix its
    * type; for example, accountProvider yields a LoadAccountsMiddleware when id is 0 and a Uid
    * otherwise.
    */
   public final javax.inject.Provider accountProvider;
   public final javax.inject.Provider accountManagerProvider;
   public final javax.inject.Provider accountUseCaseProvider;
   public final javax.inject.Provider accountsProvider;
   public final javax.inject.Provider booleanProvider;
   public final javax.inject.Provider challengeProvider;
   public final javax.inject.Provider deleteChallengeProvider;
   public final javax.inject.Provider deleteUseCaseProvider;
   public final javax.inject.Provider flagsProvider;
   public final javax.inject.Provider langProvider;
   public final javax.inject.Provider loginUseCaseProvider;
   /**
    * Set at construction and read on every get; 0 selects the middleware chain, and any other
    * value, such as 1 or -1, selects DeleteForeverFlow.
    */
   public final int id;
   public final javax.inject.Provider sessionUseCaseProvider;

   /**
    * Parameters come in slot order, which differs from the field declaration order; passing two
    * providers swapped would surface as a ClassCastException in get once a provider yields the
    * wrong type.
    */
   public MiddlewareDependencyProvider(javax.inject.Provider accountProvider, javax.inject.Provider deleteChallengeProvider, javax.inject.Provider challengeProvider, javax.inject.Provider booleanProvider, javax.inject.Provider accountsProvider, javax.inject.Provider accountUseCaseProvider, javax.inject.Provider deleteUseCaseProvider, javax.inject.Provider sessionUseCaseProvider, javax.inject.Provider accountManagerProvider, javax.inject.Provider flagsProvider, javax.inject.Provider loginUseCaseProvider, javax.inject.Provider langProvider, int id) {
      this.id = id;
      this.accountProvider = accountProvider;
      this.deleteChallengeProvider = deleteChallengeProvider;
      this.challengeProvider = challengeProvider;
      this.booleanProvider = booleanProvider;
      this.accountsProvider = accountsProvider;
      this.accountUseCaseProvider = accountUseCaseProvider;
      this.deleteUseCaseProvider = deleteUseCaseProvider;
      this.sessionUseCaseProvider = sessionUseCaseProvider;
      this.accountManagerProvider = accountManagerProvider;
      this.flagsProvider = flagsProvider;
      this.loginUseCaseProvider = loginUseCaseProvider;
      this.langProvider = langProvider;
   }

   @Override
   public final Object get() {
      // The fields are read into locals once, and both branches then use them in the same slot
      // order.
      int id = this.id;
      javax.inject.Provider langProvider = this.langProvider;
      javax.inject.Provider loginUseCaseProvider = this.loginUseCaseProvider;
      javax.inject.Provider flagsProvider = this.flagsProvider;
      javax.inject.Provider accountManagerProvider = this.accountManagerProvider;
      javax.inject.Provider sessionUseCaseProvider = this.sessionUseCaseProvider;
      javax.inject.Provider deleteUseCaseProvider = this.deleteUseCaseProvider;
      javax.inject.Provider accountUseCaseProvider = this.accountUseCaseProvider;
      javax.inject.Provider accountsProvider = this.accountsProvider;
      javax.inject.Provider booleanProvider = this.booleanProvider;
      javax.inject.Provider challengeProvider = this.challengeProvider;
      javax.inject.Provider deleteChallengeProvider = this.deleteChallengeProvider;
      javax.inject.Provider accountProvider = this.accountProvider;
      switch(id) {
      case 0:
         // In slot order, sessionUseCaseProvider, the eighth argument, must yield a
         // ChallengeStartMiddleware, and langProvider, the twelfth, a LoggingMiddlewareFactory.
         return new BouncerMiddlewareChain((LoadAccountsMiddleware)accountProvider.get(), (AccountSortMiddleware)deleteChallengeProvider.get(), (BadgesMiddleware)challengeProvider.get(), (ChildBadgesMiddleware)booleanProvider.get(), (ReporterMiddlewareFactory)accountsProvider.get(), (SlothMiddleware)accountUseCaseProvider.get(), (ProcessFallbackResultMiddleware)deleteUseCaseProvider.get(), (ChallengeStartMiddleware)sessionUseCaseProvider.get(), (PassThroughMiddlewareFactory)accountManagerProvider.get(), (SetCurrentAccountMiddleware)flagsProvider.get(), (DeleteAccountMiddleware2)loginUseCaseProvider.get(), (LoggingMiddlewareFactory)langProvider.get());
      default:
         // The same twelve slots take other types here: the eighth now expects a
         // GetAccountUseCase, and booleanProvider's value is unboxed, so a null from it throws
         // NullPointerException.
         return new DeleteForeverFlow((Uid)accountProvider.get(), (DeleteForeverViewModel)deleteChallengeProvider.get(), (ChallengeHelper)challengeProvider.get(), (boolean)(Boolean)booleanProvider.get(), (AccountProvider)accountsProvider.get(), (DisablePhonishUseCase)accountUseCaseProvider.get(), (DeleteForeverWebViewLoader)deleteUseCaseProvider.get(), (GetAccountUseCase)sessionUseCaseProvider.get(), (PrimaryAccountProvider)accountManagerProvider.get(), (FlagRepository)flagsProvider.get(), (GetAuthorizationUrlUseCase)loginUseCaseProvider.get(), (UiLanguageProvider)langProvider.get());
      }
   }
}
