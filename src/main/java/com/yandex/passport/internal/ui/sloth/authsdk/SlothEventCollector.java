/*
 * FlowCollector that relays values into the shared flows of an AuthSdkSlothViewModel. With index 0
 * each value is treated as a SlothCommand and emitted to commandEvents; with any other index it is
 * treated as a SlothResult and emitted to resultEvents. Each value is logged first when the
 * V1.d_2.a check is enabled.
 */
package com.yandex.passport.internal.ui.sloth.authsdk;

import com.yandex.passport.sloth.SlothCommand;
import com.yandex.passport.sloth.SlothResult;

public final class SlothEventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int index;
    public final AuthSdkSlothViewModel state;

    public SlothEventCollector(AuthSdkSlothViewModel state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        if (this.index != 0) {
            // The cast throws ClassCastException if a result collector receives anything but a
            // SlothResult.
            SlothResult slothResult = (SlothResult) obj;
            if (V1.d_2.a.isEnabled()) {
                V1.d_2.c(2, null, "New sloth result: " + slothResult, 8);
            }
            Object emit = this.state.resultEvents.emit(slothResult, continuation);
            // If the shared flow suspends the emit, the suspension marker goes back to the caller
            // so collection resumes later; otherwise Unit is returned.
            if (emit == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return emit;
            }
        } else {
            SlothCommand slothCommand = (SlothCommand) obj;
            if (V1.d_2.a.isEnabled()) {
                V1.d_2.c(2, null, "New sloth commandRequest: " + slothCommand, 8);
            }
            Object emit2 = this.state.commandEvents.emit(slothCommand, continuation);
            if (emit2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return emit2;
            }
        }
        return unit;
    }
}
