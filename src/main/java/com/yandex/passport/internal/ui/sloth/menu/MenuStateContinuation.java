/*
 * Continuation state for UserMenuViewModel.perform. It holds the view model, a SlothCoordinator,
 * the resumed value and the label across suspensions, and invokeSuspend re-enters perform with
 * this object.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.sloth.SlothCoordinator;

public final class MenuStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserMenuViewModel owner;
    public SlothCoordinator result;
    public Object value;
    public int label;
    public final UserMenuViewModel viewModel;

    public MenuStateContinuation(UserMenuViewModel userMenuViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = userMenuViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit on label tells perform that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.perform(null, this);
    }
}
