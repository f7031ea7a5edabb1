/*
 * Base screen view model that keeps a counter of busy calls and passes whether it is above zero to
 * isLoading. It also keeps every interaction handed to bindInteraction, so that onCleared can
 * later reach the same list and tear all of them down together. bindInteraction attaches two
 * callbacks to each interaction, both built around this view model.
 */
package com.yandex.passport.internal.ui.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.yandex.passport.internal.interaction.BaseInteraction;
import com.yandex.passport.internal.ui.util.ObservableValue;
import com.yandex.passport.internal.ui.util.ProgressHolder;

import java.util.ArrayList;
import java.util.Iterator;

import l1.p_2;

public class BaseViewModel extends ViewModel {
    public final ProgressHolder progress = new ProgressHolder();
    /** The error that ended the screen's last operation. */
    public final ObservableValue<com.yandex.passport.internal.ui.DomikErrorInfo> errorEvents = new ObservableValue<>();
    public final ObservableValue isLoading;
    public final Z7.a_2 queue;
    public final p_2 events;
    /**
     * Number of setBusy(true) calls not yet matched by a setBusy(false); setBusy never lets it
     * drop below zero.
     */
    public int activeCount;
    /**
     * Filled only by bindInteraction; onCleared walks it and calls disposables.f() on each entry.
     */
    public final ArrayList interactions;

    public BaseViewModel() {
        int initialVersion = ObservableValue.l;
        ObservableValue loading = new ObservableValue();
        loading.l(Boolean.FALSE);
        this.isLoading = loading;
        this.queue = new Z7.a_2(2);
        this.events = new p_2(2);
        this.interactions = new ArrayList();
    }

    public final void bindInteraction(final BaseInteraction baseInteraction) {
        this.interactions.add(baseInteraction);

        // Each interaction gets two observers: callback index 0 is wrapped for its eventBus and
        // index 1 for its progressState.
        InteractionCallback eventBusObserver = new InteractionCallback(this, 0);
        baseInteraction.eventBus.g(new CallbackObserver(0, eventBusObserver));

        InteractionCallback progressObserver = new InteractionCallback(this, 1);
        baseInteraction.progressState.g(new CallbackObserver(1, progressObserver));
    }

    @Override
    public void onCleared() {
        this.queue.f();
        Iterator it = this.interactions.iterator();
        while (it.hasNext()) {
            ((BaseInteraction) it.next()).disposables.f();
        }
    }

    /**
     * isLoading gets true exactly while the counter is above zero: two setBusy(true) and then one
     * setBusy(false) leave 1 and pass true; a setBusy(false) at 0 keeps 0 and passes false.
     */
    public final void setBusy(boolean z) {
        boolean z2 = false;
        if (z) {
            this.activeCount++;
        } else {
            int i = this.activeCount;
            if (i > 0) {
                this.activeCount = i - 1;
            }
        }
        if (this.activeCount > 0) {
            z2 = true;
        }
        ObservableValue loading = this.isLoading;
        loading.m(z2);
    }

    public void restoreState(Bundle bundle) {}

    public void saveState(Bundle bundle) {}
}
