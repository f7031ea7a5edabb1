/*
 * Base for SAML failure results, carrying a non-null `reason` that the result handler logs.
 */
package com.yandex.passport.internal.ui.domik.samlsso;

import androidx.annotation.NonNull;

public abstract class SamlFailureResult extends SamlAuthResult {

    @NonNull
    public final String reason;

    public SamlFailureResult(@NonNull String reason) {
        this.reason = reason;
    }
}
