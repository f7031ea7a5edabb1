/*
 * Suspension frame for SlothMiddleware.startSloth that holds the account, step and sloth fields
 * along with result and label, so startSloth can keep them between suspensions; resuming re-enters
 * startSloth with a null argument and this frame.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.yandex.passport.sloth.SlothCoordinator;
import com.yandex.passport.sloth.data.SlothDataRepository;

public final class ProcessAccountContinuation extends ContinuationImpl {
    public SlothDataRepository account;
    public final SlothMiddleware owner;
    public SlothMiddleware step;
    public SlothCoordinator sloth;
    public Object result;
    public int label;

    public ProcessAccountContinuation(SlothMiddleware owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label is set to mark a resume before startSloth reads the frame.
        this.label |= Integer.MIN_VALUE;
        return owner.startSloth(null, this);
    }
}
