/*
 * Carries the result of an asynchronous removal back to the thread waiting on the shared latch.
 * Both outcomes count the latch down once. A failure is also logged with the uid and stored in the
 * shared reference.
 */
package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.internal.entities.Uid;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import logging.Logger;

public final class RemoveAccountCallback implements AccountCallback {
    public final CountDownLatch latch;
    public final AtomicReference reference;
    public final Uid uid;

    public RemoveAccountCallback(CountDownLatch latch, AtomicReference reference, Uid uid) {
        this.latch = latch;
        this.reference = reference;
        this.uid = uid;
    }

    @Override
    public final void onSuccess() {
        latch.countDown();
    }

    @Override
    public final void onFailure(Exception e1) {
        if (Logger.INSTANCE.isEnabled()) {
            Logger.INSTANCE.logException(5, null, "removeAccount: uid=" + uid, e1);
        }
        // The exception is stored before countDown, so the waiting thread finds it once it is
        // released.
        reference.set(e1);
        this.latch.countDown();
    }
}
