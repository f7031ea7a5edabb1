/*
 * One consumer class serves two result streams of a `SamlSsoFragment`, chosen by the `type` fixed
 * at construction. Type 0 launches an activity from an `IntentFactory`. Any other type treats the
 * result as a SAML auth result: success loads its URL into the fragment's webview, and failure
 * logs the reason and presses back.
 */
package com.yandex.passport.internal.ui.domik.samlsso;

import logging.ImageKt;

import com.yandex.passport.internal.ui.base.IntentFactory;
import com.yandex.passport.internal.ui.util.ResultConsumer;

public final class SamlResultHandler implements ResultConsumer {

    public final int type;
    public final SamlSsoFragment owner;

    public SamlResultHandler(SamlSsoFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        SamlSsoFragment fragment = owner;
        switch (type) {
            case 0: {
                // This cast assumes that type-0 handlers only receive `IntentFactory` values;
                // anything else throws `ClassCastException`.
                IntentFactory info = (IntentFactory) result;
                fragment.startActivityForResult(info.createIntent(fragment.requireContext()), info.requestCode);
                return;
            }
            default: {
                SamlAuthResult authResult = (SamlAuthResult) result;
                // A result that is neither success nor failure is ignored.
                if (authResult instanceof SamlSuccessResult) {
                    SamlSuccessResult success = (SamlSuccessResult) authResult;
                    fragment.webview.loadUrl(success.url.toString());
                } else if (authResult instanceof SamlFailureResult) {
                    SamlFailureResult failure = (SamlFailureResult) authResult;
                    // The reason is logged only while the logging controller is enabled. The back
                    // press happens either way.
                    if (ImageKt.controller.isEnabled()) {
                        ImageKt.logError$default(5, null, failure.reason, 8);
                    }
                    fragment.requireActivity().onBackPressed();
                }
            }
        }
    }
}
