package com.yandex.passport.internal.network;

import android.net.Uri;

import async.SuspendCallback;
import asyncframes.SuspendFrame;

// Suspended state of UrlDispatcher.resolveFrontendUrl.
public final class ResolveFrontendUrlContinuation extends SuspendFrame {
    public Uri.Builder builder;
    public Object result;
    public int label;
    public final UrlDispatcher urlDispatcher;

    public ResolveFrontendUrlContinuation(UrlDispatcher urlDispatcher, SuspendCallback continuation) {
        super(continuation);
        this.urlDispatcher = urlDispatcher;
    }

    @Override
    public final Object resumeStep(Object obj) {
        // The resumed value is stored for resolveFrontendUrl to read.
        this.result = obj;
        // The sign bit marks a resumption, so resolveFrontendUrl continues from the saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.urlDispatcher.resolveFrontendUrl(null, this);
    }
}
