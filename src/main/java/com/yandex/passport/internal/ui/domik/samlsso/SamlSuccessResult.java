package com.yandex.passport.internal.ui.domik.samlsso;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Successful SAML result: the page the screen's web view loads next.
 */
public final class SamlSuccessResult extends SamlAuthResult {

    @NonNull
    public final Uri url;

    public SamlSuccessResult(@NonNull Uri url) {
        this.url = url;
    }
}
