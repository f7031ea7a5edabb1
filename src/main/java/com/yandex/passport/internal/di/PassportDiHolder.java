package com.yandex.passport.internal.di;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;

/**
 * Hands out the process-wide component. A caller that comes before the application start has
 * built it waits until it is there.
 */
public final class PassportDiHolder {
    private PassportDiHolder() {}

    public static PassportProcessGlobalComponent getPassportProcessGlobalComponent() {
        boolean interrupted = false;
        while (true) {
            try {
                a_2.c.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return a_2.a;
    }

    public static PassportProcessGlobalComponent getComponent() {
        return getPassportProcessGlobalComponent();
    }

    public static PassportProcessGlobalComponent get() {
        return getPassportProcessGlobalComponent();
    }
}
