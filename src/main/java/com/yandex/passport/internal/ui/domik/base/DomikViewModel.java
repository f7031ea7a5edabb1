/*
 * Holds the progress flag, the error event and the error matchers that every sign-in screen's view
 * model shares. BaseDomikFragment observes errorEvent and passes each error to handleError.
 */
package com.yandex.passport.internal.ui.domik.base;

import com.yandex.passport.internal.interaction.BaseInteraction;
import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.domik.DomikErrorMatchers;
import com.yandex.passport.internal.ui.util.ObservableValue;
import com.yandex.passport.internal.ui.util.ProgressHolder;

/**
 * Base of the sign-in screens' view models: progress, the error shown and how errors are named.
 */
public class DomikViewModel extends BaseViewModel {
    public final ObservableValue<Boolean> showProgressEvent = new ObservableValue<>();
    public final ProgressHolder<DomikErrorInfo> errorEvent = new ProgressHolder<>();
    public final DomikErrorMatchers errors = new DomikErrorMatchers();

    /**
     * Hands the interaction to bindInteraction and returns the same object, so a subclass can bind
     * an interaction and keep it in one field initializer.
     */
    public final <T extends BaseInteraction> T registerInteraction(T interaction) {
        bindInteraction(interaction);
        return interaction;
    }
}
