package com.yandex.passport.sloth;

import java.util.List;

/**
 * Equality and hash delegate to the list, so two results match when they hold equal errors in the
 * same order.
 */
public final class ErrorResult implements SlothResult {

    public final List errors;

    public ErrorResult(List list) {
        D5.a_2.n(list, "errors");
        this.errors = list;
    }

    /**
     * The errors as the one exception the host gets for them, as the sign-in screen and the
     * standalone screen hand them on (HostProcessedErrorsCompanion.fromSlothErrors).
     */
    public final Throwable getError() {
        return com.yandex.passport.api.exception.HostProcessedErrorsCompanion.fromSlothErrors(this.errors);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        if (!D5.a_2.f(this.errors, ((ErrorResult) obj).errors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errors.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuildert = new StringBuilder("SlothErrorResult(errors=");
        return A.HashUtils.appendField(stringBuildert, this.errors, ')');
    }
}
