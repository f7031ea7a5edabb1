/*
 * Holds the account upgrade launch use case and a one-way event stream: events go into
 * eventChannel, and observers collect eventFlow, the read-only view of the same flow.
 */
package com.yandex.passport.internal.ui.account_upgrade;

import androidx.lifecycle.ViewModel;

import com.yandex.passport.internal.upgrader.AccountUpgradeLaunchUseCase;
import app.util.CommonUtilsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

public final class UpgradeViewModel extends ViewModel {

    public final AccountUpgradeLaunchUseCase accountUpgradeLaunchUseCase;

    public final MutableSharedFlow eventChannel;

    public final SharedFlow eventFlow;

    public UpgradeViewModel(AccountUpgradeLaunchUseCase accountUpgradeLaunchUseCase) {
        CommonUtilsKt.checkParameterNotNull(accountUpgradeLaunchUseCase, "accountUpgradeLaunchUseCase");
        this.accountUpgradeLaunchUseCase = accountUpgradeLaunchUseCase;
        // No replay and no buffer: an emit suspends until every current collector takes the value,
        // and an event emitted with no collector is lost.
        MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventChannel = channel;
        this.eventFlow = FlowKt.asSharedFlow(channel);
    }
}
