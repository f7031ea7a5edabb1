package com.yandex.passport.internal.network;

import com.yandex.passport.common.network.BaseRequestBuilder;

import async.SuspendCallback;
import asyncframes.SuspendFrame;

// Suspended state of UrlDispatcher.resolveBaseUrl.
public final class ResolveBaseUrlContinuation
        extends SuspendFrame {
    /**
     * These fields keep the method's locals alive across a suspension.
     */
    public BaseRequestBuilder requestBuilder;
    public UrlDispatcher dispatcher;
    public Object result;
    public int label;
    public final UrlDispatcher urlDispatcher;

    public ResolveBaseUrlContinuation(UrlDispatcher urlDispatcher, SuspendCallback continuation) {
        super(continuation);
        this.urlDispatcher = urlDispatcher;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        // The sign bit tells resolveBaseUrl that this frame is being resumed rather than starting
        // a new call. That is why the argument can be null.
        this.label |= Integer.MIN_VALUE;
        return this.urlDispatcher.resolveBaseUrl(null, this);
    }
}
