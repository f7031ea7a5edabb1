/*
 * Gets a QR link for an EnvironmentMethod by running a LinkAuthCoroutine through D5.b_2.a0. When
 * D9.k_2.a finds a throwable in the result, the error is first reported as a
 * LinkAuthOnGetQrLinkError with its ErrorMessage and then passed to the error mapper. The mapped
 * throwable, or anything thrown while reporting, becomes the returned value through D2.h_2.q. The
 * request field is typed ValidatePhonishRequest although it is named qrLinkRequest; the coroutine
 * reads it through this performer.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.EnvironmentMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.network.backend.requests.ValidatePhonishRequest;
import com.yandex.passport.internal.report.ErrorMessage;
import com.yandex.passport.internal.report.LinkAuthOnGetQrLinkError;
import com.yandex.passport.internal.report.reporters.SwitchReporter;

public final class QrLinkPerformer implements MethodPerformer {
    public final PerformerErrorMapper errorMapper;
    public final ValidatePhonishRequest qrLinkRequest;
    public final SwitchReporter reporter;

    public QrLinkPerformer(ValidatePhonishRequest validatePhonishRequest, PerformerErrorMapper performerErrorMapper, SwitchReporter switchReporter) {
        D5.a_2.n(validatePhonishRequest, "getQrLinkRequest");
        D5.a_2.n(switchReporter, "reporter");
        this.qrLinkRequest = validatePhonishRequest;
        this.errorMapper = performerErrorMapper;
        this.reporter = switchReporter;
    }

    @Override 
    public final Object perform(ApiMethod apiMethod) {
        EnvironmentMethod environmentMethod = (EnvironmentMethod) apiMethod;
        D5.a_2.n(environmentMethod, "method");
        Object runInScope = D5.b_2.a0(new LinkAuthCoroutine(this, environmentMethod, null));
        Throwable error = D9.k_2.a(runInScope);
        if (error != null) {
            try {
                SwitchReporter switchReporter = this.reporter;
                switchReporter.getClass();
                // Reporting comes before mapping so that the raw error is logged even when the
                // mapper returns a different throwable.
                switchReporter.reportParams(LinkAuthOnGetQrLinkError.INSTANCE, new ErrorMessage(error));
                // Unlike GetClientTokenPerformer and PersonProfilePerformer, no extra exception is
                // built here; all optional arguments are null.
                throw PerformerErrorMapper.mapError(this.errorMapper, error, null, null, null, null, null, 126);
            } catch (Throwable th) {
                // This catch also takes an exception thrown by reportParams, which then replaces
                // the mapped error as the result.
                runInScope = D2.h_2.q(th);
            }
        }
        return runInScope;
    }
}
