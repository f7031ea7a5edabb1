package com.yandex.passport.internal.sso;

import android.util.Log;

import com.yandex.passport.internal.analytics.AnalyticsEvent;

import io.appmetrica.analytics.IReporterYandex;

import java.util.HashMap;

/**
 * Reports what goes wrong when the host process asks the SSO providers directly (push.SsoBundles'
 * checks, which have the host's AppMetrica reporter and no event reporter): "sso_error" with the
 * remote package and the stack trace, as SwitchLambda 10/11 report the fetcher's errors, and the
 * step in "step". Kind 0: the master account check's fetch, 1: the availability check, 2: the fetch
 * before it.
 */
public final class SsoCallback {
    public final IReporterYandex reporter;
    public final int kind;

    public SsoCallback(IReporterYandex reporter, int kind) {
        this.reporter = reporter;
        this.kind = kind;
    }

    public final void onError(String remotePackageName, Exception ex) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("remote_package_name", remotePackageName);
        params.put("error", Log.getStackTraceString(ex));
        params.put("step", kind == 1 ? "availability" : kind == 0 ? "master_account" : "fetch");
        reporter.reportEvent(AnalyticsEvent.SSO_ERROR.name, params);
    }
}
