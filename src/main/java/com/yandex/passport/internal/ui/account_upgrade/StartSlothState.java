/*
 * An upgrader state that carries the SlothDataRepository it was given; equality, hashing and
 * toString all depend on that single field.
 */
package com.yandex.passport.internal.ui.account_upgrade;

import app.util.CommonUtilsKt;
import com.yandex.passport.sloth.data.SlothDataRepository;

public final class StartSlothState implements UpgraderState {

    public final SlothDataRepository slothParams;

    public StartSlothState(SlothDataRepository slothParams) {
        this.slothParams = slothParams;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartSlothState)) {
            return false;
        }
        StartSlothState startSlothState = (StartSlothState) other;
        // Instances holding equal parameters compare equal, so two separate StartSloth states
        // built from the same data are interchangeable.
        if (!CommonUtilsKt.safeEquals(this.slothParams, startSlothState.slothParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.slothParams.hashCode();
    }

    @Override
    public final String toString() {
        return "StartSloth(slothParams=" + this.slothParams + ")";
    }
}
