package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.account.PrimaryAccountProvider;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.ui.challenge.ChallengeHandler;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverMiddlewareChain;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverViewModel;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverWebViewLoader;
import com.yandex.passport.internal.usecase.DisablePhonishUseCase;
import com.yandex.passport.internal.usecase.GetAccountUseCase;
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase;

// One factory class serves two graphs; the id picks which object is built.
public final class MiddlewareDependencyProvider implements E8.d_2 {
   public final C9.a_2 accountProvider;
   public final C9.a_2 accountManagerProvider;
   public final C9.a_2 accountUseCaseProvider;
   public final C9.a_2 accountsProvider;
   public final C9.a_2 booleanProvider;
   public final C9.a_2 challengeProvider;
   public final C9.a_2 deleteChallengeProvider;
   public final C9.a_2 deleteUseCaseProvider;
   public final C9.a_2 flagsProvider;
   public final C9.a_2 langProvider;
   public final C9.a_2 loginUseCaseProvider;
   public final int id;
   public final C9.a_2 sessionUseCaseProvider;

   /**
    * Each provider slot feeds the same argument position in both chains, so a slot's name fits at
    * most one of them. Keep the order in step with both constructors.
    */
   public MiddlewareDependencyProvider(C9.a_2 accountProvider, C9.a_2 deleteChallengeProvider, C9.a_2 challengeProvider, C9.a_2 booleanProvider, C9.a_2 accountsProvider, C9.a_2 accountUseCaseProvider, C9.a_2 deleteUseCaseProvider, C9.a_2 sessionUseCaseProvider, C9.a_2 accountManagerProvider, C9.a_2 flagsProvider, C9.a_2 loginUseCaseProvider, C9.a_2 langProvider, int id) {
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
      int id = this.id;
      C9.a_2 langProvider = this.langProvider;
      C9.a_2 loginUseCaseProvider = this.loginUseCaseProvider;
      C9.a_2 flagsProvider = this.flagsProvider;
      C9.a_2 accountManagerProvider = this.accountManagerProvider;
      C9.a_2 sessionUseCaseProvider = this.sessionUseCaseProvider;
      C9.a_2 deleteUseCaseProvider = this.deleteUseCaseProvider;
      C9.a_2 accountUseCaseProvider = this.accountUseCaseProvider;
      C9.a_2 accountsProvider = this.accountsProvider;
      C9.a_2 booleanProvider = this.booleanProvider;
      C9.a_2 challengeProvider = this.challengeProvider;
      C9.a_2 deleteChallengeProvider = this.deleteChallengeProvider;
      C9.a_2 accountProvider = this.accountProvider;
      // Only id 0 builds the bouncer chain. Any other value, negative ones included, builds the
      // delete-forever chain.
      switch(id) {
      case 0:
         // Each get result is cast to that position's type, so a provider wired to the wrong slot
         // fails here with ClassCastException, not at construction.
         return new BouncerMiddlewareChain((LoadAccountsMiddleware)accountProvider.get(), (AccountSortMiddleware)deleteChallengeProvider.get(), (BadgesMiddleware)challengeProvider.get(), (ChildBadgesMiddleware)booleanProvider.get(), (ReporterMiddlewareFactory)accountsProvider.get(), (SlothMiddleware)accountUseCaseProvider.get(), (ProcessFallbackMiddleware)deleteUseCaseProvider.get(), (ChallengeStartMiddleware)sessionUseCaseProvider.get(), (PassThroughMiddlewareFactory)accountManagerProvider.get(), (SetCurrentAccountMiddleware)flagsProvider.get(), (DeleteAccountMiddleware2)loginUseCaseProvider.get(), (LoggingMiddlewareFactory)langProvider.get());
      default:
         // The value from booleanProvider is unboxed, so a null Boolean throws
         // NullPointerException. For id 0 the same slot must yield ChildBadgesMiddleware.
         return new DeleteForeverMiddlewareChain((Uid)accountProvider.get(), (DeleteForeverViewModel)deleteChallengeProvider.get(), (ChallengeHandler)challengeProvider.get(), (boolean)(Boolean)booleanProvider.get(), (AccountProvider)accountsProvider.get(), (DisablePhonishUseCase)accountUseCaseProvider.get(), (DeleteForeverWebViewLoader)deleteUseCaseProvider.get(), (GetAccountUseCase)sessionUseCaseProvider.get(), (PrimaryAccountProvider)accountManagerProvider.get(), (FlagRepository)flagsProvider.get(), (GetAuthorizationUrlUseCase)loginUseCaseProvider.get(), (UiLanguageProvider)langProvider.get());
      }
   }
}
