/*
 * FlowCollector that logs each sloth item it receives and re-emits it into one of the session view
 * model's channels. The kind fixed at construction decides the item type: commands go to
 * uiEventChannel and results to sessionEventChannel.
 */
package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.sloth.SlothCommand;
import com.yandex.passport.sloth.SlothResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import V1.d_2;

public final class SlothLoggingForwarder implements FlowCollector {
    public final SlothSessionViewModel viewModel;
    public final int handlerKind;

    public SlothLoggingForwarder(SlothSessionViewModel slothSessionViewModel, int i) {
        this.handlerKind = i;
        this.viewModel = slothSessionViewModel;
    }

    @Override
    public final Object emit(Object command, Continuation continuation) {
        // kind 0 forwards commands to the UI channel, any other kind forwards results to the session channel
        switch (this.handlerKind) {
            case 0:
                SlothCommand newCommand = (SlothCommand) command;
                // The log message is built only when the logger is enabled.
                if (d_2.a.isEnabled()) {
                    d_2.c(2, null, "New sloth commandRequest: " + newCommand, 8);
                }
                Object compare = this.viewModel.uiEventChannel.emit(newCommand, continuation);
                // If the channel emit suspends, the COROUTINE_SUSPENDED marker is passed back so
                // the caller suspends too; otherwise Unit reports completion.
                return compare == CoroutineSingletons.COROUTINE_SUSPENDED ? compare : Unit.INSTANCE;
            default:
                // The cast assumes any kind other than 0 is only used to collect a flow of
                // SlothResult.
                SlothResult slothResult = (SlothResult) command;
                if (d_2.a.isEnabled()) {
                    d_2.c(2, null, "New sloth result: " + slothResult, 8);
                }
                Object compare2 = this.viewModel.sessionEventChannel.emit(slothResult, continuation);
                return compare2 == CoroutineSingletons.COROUTINE_SUSPENDED ? compare2 : Unit.INSTANCE;
        }
    }
}
