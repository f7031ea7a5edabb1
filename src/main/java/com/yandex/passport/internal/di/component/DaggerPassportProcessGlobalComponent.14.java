package com.yandex.passport.internal.di.component;

import dagger.internal.Preconditions;

import instance.InstanceBindings;

import java.util.Objects;

import provider.BindingProvider;

import com.yandex.passport.internal.core.accounts.CombinedProvider;
import com.yandex.passport.internal.entities.Uid2;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentComponent;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentComponentBuilder;
import com.yandex.passport.internal.ui.challenge.changecurrent.ChangeCurrentViewModel;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverComponent;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverSubcomponentBuilder;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverViewModel;
import com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour;
import com.yandex.passport.internal.ui.challenge.logout.LogoutComponent;
import com.yandex.passport.internal.ui.challenge.logout.LogoutSubcomponentBuilder;
import com.yandex.passport.internal.ui.challenge.logout.LogoutViewModel;

// Builders and component implementations for the challenge screens
// (logout, change current account, delete forever).
public final class DaggerPassportProcessGlobalComponent {

  /**
   * Collects the logout screen inputs and passes them, with the parent component, to a new
   * LogoutComponentImpl.
   */
  public static final class LogoutComponentBuilder implements LogoutSubcomponentBuilder {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private Uid2 uid;

    private LogoutViewModel viewModel;

    private LogoutBehaviour behaviour;

    /**
     * Private, so builders are created only inside the enclosing class and each is tied to one
     * parent component.
     */
    private LogoutComponentBuilder(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
    }

    @Override
    public LogoutComponentBuilder uid(Uid2 uid) {
      // Null is rejected here, so the checks in build only catch a setter that was never called.
      // Calling a setter twice keeps the last value.
      this.uid = Objects.requireNonNull(uid);
      return this;
    }

    @Override
    public LogoutComponentBuilder viewModel(LogoutViewModel viewModel) {
      this.viewModel = Objects.requireNonNull(viewModel);
      return this;
    }

    @Override
    public LogoutComponentBuilder behaviour(LogoutBehaviour behaviour) {
      this.behaviour = Objects.requireNonNull(behaviour);
      return this;
    }

    @Override
    public LogoutComponent build() {
      // All three values are checked before any component is created.
      Preconditions.checkBuilderRequirement(uid, Uid2.class);
      Preconditions.checkBuilderRequirement(viewModel, LogoutViewModel.class);
      Preconditions.checkBuilderRequirement(behaviour, LogoutBehaviour.class);
      // Each call creates a new component from the current values, so the builder can be reused.
      return new LogoutComponentImpl(passportProcessGlobalComponentImpl, uid, viewModel, behaviour);
    }
  }

  /**
   * Created only by LogoutComponentBuilder.build, so all three inputs are non-null here.
   */
  public static final class LogoutComponentImpl implements LogoutComponent {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private final LogoutComponentImpl logoutComponentImpl = this;

    private BindingProvider uidProvider;

    private BindingProvider viewModelProvider;

    private BindingProvider behaviourProvider;

    private BindingProvider logoutModelProvider;

    private LogoutComponentImpl(PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl,
                                Uid2 uidParam, LogoutViewModel viewModelParam,
                                LogoutBehaviour behaviourParam) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;

      initialize(uidParam, viewModelParam, behaviourParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Uid2 uidParam, final LogoutViewModel viewModelParam,
                            final LogoutBehaviour behaviourParam) {
      // These instance providers must be assigned before the combined provider below, which takes
      // them as constructor arguments. Reversing the order would pass null fields.
      this.uidProvider = InstanceBindings.of(uidParam);
      this.viewModelProvider = InstanceBindings.of(viewModelParam);
      this.behaviourProvider = InstanceBindings.of(behaviourParam);
      // The trailing number selects which object the shared provider class builds.
      this.logoutModelProvider = new CombinedProvider(uidProvider, viewModelProvider, passportProcessGlobalComponentImpl.challengeHelperProvider, passportProcessGlobalComponentImpl.logoutUseCaseProvider, behaviourProvider, passportProcessGlobalComponentImpl.findMasterAccountUseCaseProvider, passportProcessGlobalComponentImpl.deleteAccountUseCaseProvider, 4);
    }

    @Override
    public BindingProvider getSessionProvider() {
      // Every call returns the same provider, built once in initialize.
      return logoutModelProvider;
    }
  }

  /**
   * Follows the logout builder, with two required values instead of three.
   */
  public static final class SetCurrentAccountComponentBuilder implements ChangeCurrentComponentBuilder {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private Uid2 uid;

    private ChangeCurrentViewModel viewModel;

    private SetCurrentAccountComponentBuilder(
        PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
    }

    @Override
    public SetCurrentAccountComponentBuilder uid(Uid2 uid) {
      this.uid = Objects.requireNonNull(uid);
      return this;
    }

    @Override
    public SetCurrentAccountComponentBuilder viewModel(ChangeCurrentViewModel viewModel) {
      this.viewModel = Objects.requireNonNull(viewModel);
      return this;
    }

    @Override
    public ChangeCurrentComponent build() {
      Preconditions.checkBuilderRequirement(uid, Uid2.class);
      Preconditions.checkBuilderRequirement(viewModel, ChangeCurrentViewModel.class);
      return new SetCurrentAccountComponentImpl(passportProcessGlobalComponentImpl, uid, viewModel);
    }
  }

  public static final class DeleteForeverComponentBuilder implements DeleteForeverSubcomponentBuilder {
    private final PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl;

    private Uid2 uid;

    /**
     * Kept boxed so an unset flag stays null and build can reject it. A primitive field would
     * default to false and pass the check.
     */
    private Boolean isChallengeNeeded;

    private DeleteForeverViewModel viewModel;

    private DeleteForeverComponentBuilder(
        PassportProcessGlobalComponentImpl passportProcessGlobalComponentImpl) {
      this.passportProcessGlobalComponentImpl = passportProcessGlobalComponentImpl;
    }

    @Override
    public DeleteForeverComponentBuilder uid(Uid2 uid) {
      this.uid = Objects.requireNonNull(uid);
      return this;
    }

    @Override
    public DeleteForeverComponentBuilder isChallengeNeeded(boolean isChallengeNeeded) {
      // No null check is needed because a primitive argument can never be null. Autoboxing makes
      // the field non-null once this is called.
      this.isChallengeNeeded = isChallengeNeeded;
      return this;
    }

    @Override
    public DeleteForeverComponentBuilder viewModel(DeleteForeverViewModel viewModel) {
      this.viewModel = Objects.requireNonNull(viewModel);
      return this;
    }

    @Override
    public DeleteForeverComponent build() {
      Preconditions.checkBuilderRequirement(uid, Uid2.class);
      Preconditions.checkBuilderRequirement(isChallengeNeeded, Boolean.class);
      Preconditions.checkBuilderRequirement(viewModel, DeleteForeverViewModel.class);
      return new DeleteForeverComponentImpl(passportProcessGlobalComponentImpl, uid, isChallengeNeeded, viewModel);
    }
  }
}
