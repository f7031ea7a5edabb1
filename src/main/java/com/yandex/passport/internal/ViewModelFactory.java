/*
 * Builds view models for ViewModelProvider, and the constructor used decides which model create
 * can return. Kind 0 holds a class and a Callable and returns the Callable's result only for that
 * exact class; kinds 1 to 3 hold two checked dependencies and each constructs one fixed view model
 * type. The static helpers wrap a kind 0 factory in a ViewModelProvider over a screen's store, so
 * a model already stored for the class is reused instead of being built again.
 */
package com.yandex.passport.internal;

import app.payment.EventReporter;
import androidx.lifecycle.ViewModelStoreOwner;
import app.result.BaseFragment;
import app.util.CommonUtilsKt;
import payment.PaymentApi;
import payment.auth.AuthStateMachine;
import payment.auth.Coordinator;
import payment.auth.DelegatingAuthCallback;
import payment.sbp.ui.ChallengerViewModel;
import app.checkout.state.ScreenViewModel;
import app.payment.state.PaymentViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.yandex.passport.internal.ui.base.BaseViewModel;

import java.util.concurrent.Callable;

import tasks.IndexedCallable;

/**
 * Builds {@link ViewModel}s either from a provider bound to a single view model class
 * or from the two dependencies given to one of the other constructors.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

  /**
   * Set once by each constructor (0 to 3), it picks the branch in a and fixes how first and second
   * are cast there, so the pair must match the constructor that set it.
   */
  public final int kind;
  public final Object first;
  public final Object second;

  public ViewModelFactory(Class viewModelClass, Callable callable) {
    kind = 0;
    first = viewModelClass;
    second = callable;
  }

  public ViewModelFactory(PaymentApi paymentApi, EventReporter eventReporter) {
    kind = 1;
    CommonUtilsKt.checkParameterNotNull(paymentApi, "paymentApi");
    CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
    this.first = paymentApi;
    this.second = eventReporter;
  }

  public ViewModelFactory(Coordinator coordinator, EventReporter eventReporter) {
    kind = 2;
    CommonUtilsKt.checkParameterNotNull(coordinator, "coordinator");
    CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
    this.first = coordinator;
    this.second = eventReporter;
  }

  public ViewModelFactory(DelegatingAuthCallback paymentCallbacksHolder, AuthStateMachine paymentPollingHolder) {
    // Kind 3 has no case of its own; a handles it in its default branch.
    kind = 3;
    CommonUtilsKt.checkParameterNotNull(paymentCallbacksHolder, "paymentCallbacksHolder");
    CommonUtilsKt.checkParameterNotNull(paymentPollingHolder, "paymentPollingHolder");
    this.first = paymentCallbacksHolder;
    this.second = paymentPollingHolder;
  }

  public static BaseViewModel createViewModelWithFactory(
      ViewModelStoreOwner screen, Class viewModelClass, Callable provider) {

    ViewModelFactory factory = new ViewModelFactory(viewModelClass, provider);
    ViewModelProvider viewModelProvider = new ViewModelProvider(screen.getViewModelStore(), factory);
    return (BaseViewModel) viewModelProvider.get(viewModelClass);
  }

  public static BaseViewModel createViewModel(
      BaseFragment screen, Callable provider) {

    BaseViewModel viewModel = null;
    try {
      // The provider runs on every call, before the store is checked, so if a model of this class
      // is already stored the new instance is dropped and the stored one is returned.
      viewModel = (BaseViewModel) provider.call();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    // The key is the runtime class of the built model, so a subclass instance is stored and looked
    // up under its own class.
    Class viewModelClass = viewModel.getClass();
    ViewModelFactory factory = new ViewModelFactory(viewModelClass, new IndexedCallable(2, viewModel));
    ViewModelProvider viewModelProvider = new ViewModelProvider(screen.getViewModelStore(), factory);
    return (BaseViewModel) viewModelProvider.get(viewModelClass);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) a(modelClass);
  }

  public final ViewModel a(Class cls) {
    switch (kind) {
      case 0:
        // This is an identity comparison, so a subclass or superclass of the bound class is
        // rejected.
        if (cls == (Class) first) {
          try {
            return (ViewModel) ((Callable) second).call();
          } catch (RuntimeException e) {
            throw e;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
        } else {
          throw new IllegalStateException("Unknown ViewModel class");
        }
      case 1:
        if (CommonUtilsKt.safeEquals(cls, ChallengerViewModel.class)) {
          return new ChallengerViewModel((PaymentApi) first, (EventReporter) second);
        } else {
          throw new IllegalStateException("Unknown view model".toString());
        }
      case 2:
        if (CommonUtilsKt.safeEquals(cls, ScreenViewModel.class)) {
          return new ScreenViewModel((Coordinator) first, (EventReporter) second);
        } else {
          throw new IllegalStateException("Unknown view model".toString());
        }
      default:
        if (CommonUtilsKt.safeEquals(cls, PaymentViewModel.class)) {
          return new PaymentViewModel((DelegatingAuthCallback) first, (AuthStateMachine) second);
        } else {
          throw new IllegalStateException("Unknown view model".toString());
        }
    }
  }
}
