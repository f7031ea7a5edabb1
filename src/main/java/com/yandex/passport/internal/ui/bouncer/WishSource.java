/*
 * Lets UI code post bouncer messages into a shared flow that collectors elsewhere read. postWish
 * tries a non-suspending emit first and, only if that fails, launches a StateEmitter in the
 * owner's lifecycle scope to deliver the wish later.
 */
package com.yandex.passport.internal.ui.bouncer;

import com.yandex.passport.internal.ui.bouncer.model.BouncerMessage;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import V1.d_2;
import store.Handler;
import app.util.Checks;
import app.util.CommonUtilsKt;

public final class WishSource implements Handler {
    public final MutableSharedFlow wishChannel;
    public final CoroutineScope wishScope;

    public WishSource(final LifecycleOwner activity) {
        super();
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
        // With no replay and no extra buffer, wishes are never kept for later collectors, and
        // tryEmit can fail while collectors are subscribed but not ready.
        this.wishChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Fallback emits run in the lifecycle scope, so pending ones are cancelled when the owner
        // is destroyed.
        this.wishScope = LifecycleOwnerKt.getLifecycleScope(activity);
    }

    public final void postWish(final BouncerMessage wish) {
        if (d_2.a.isEnabled()) {
            d_2.c(2, null, "new wish " + wish, 8);
        }
        // Fall back to a suspending emit when the channel can't take the wish right away
        if (!this.wishChannel.tryEmit(wish)) {
            // The emitter gets this source and the wish; the wish is then delivered from that
            // coroutine, so it may arrive after wishes posted later that succeeded at once.
            StateEmitter emitter = new StateEmitter(this, wish);
            Checks.launch(this.wishScope, null, emitter, 3);
        }
    }
}
