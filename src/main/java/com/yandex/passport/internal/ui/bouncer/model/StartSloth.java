/*
 * Command value wrapping a SlothDataRepository. Its constructor performs no null check, unlike the
 * string-holding commands.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.sloth.data.SlothDataRepository;
import app.util.CommonUtilsKt;

public final class StartSloth implements BouncerCommand {
    public final SlothDataRepository slothParams;

    public StartSloth(SlothDataRepository slothParams) {
        // A null repository is accepted here, but hashCode then throws NullPointerException.
        this.slothParams = slothParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartSloth)) {
            return false;
        }
        return CommonUtilsKt.safeEquals(this.slothParams, ((StartSloth) obj).slothParams);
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
