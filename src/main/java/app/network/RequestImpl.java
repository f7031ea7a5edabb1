/*
 * Immutable Request holding a method code, a target path, body parameters, URL and header extras,
 * and an encoding. All of these are fixed at construction and returned as they are by the getters.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import app.util.CommonUtilsKt;

public final class RequestImpl implements Request {
    public final Encoding encodingType;
    public final EventParams headersExtra;
    public final int methodCode;
    public final EventParams params;
    public final String targetPath;
    public final EventParams urlExtra;

    /**
     * Throws before storing anything if targetPath, any of the three EventParams or encoding is
     * null. The EventParams objects are kept as given rather than copied, so each getter returns
     * the same instance the caller passed in.
     */
    public RequestImpl(int method, String targetPath, EventParams params, EventParams urlExtra, EventParams headersExtra, Encoding encoding) {
        Intrinsics.checkNotNullParameter(method, "_method");
        CommonUtilsKt.checkParameterNotNull(targetPath, "_targetPath");
        CommonUtilsKt.checkParameterNotNull(params, "_params");
        CommonUtilsKt.checkParameterNotNull(urlExtra, "_urlExtra");
        CommonUtilsKt.checkParameterNotNull(headersExtra, "_headersExtra");
        CommonUtilsKt.checkParameterNotNull(encoding, "_encoding");
        this.methodCode = method;
        this.targetPath = targetPath;
        this.params = params;
        this.urlExtra = urlExtra;
        this.headersExtra = headersExtra;
        this.encodingType = encoding;
    }

    @Override
    public final Encoding encoding() {
        return this.encodingType;
    }

    /**
     * Returns the raw int code given at construction; no mapping to a method name happens here.
     */
    @Override
    public final int method() {
        return this.methodCode;
    }

    @Override
    public final String getTargetPath() {
        return this.targetPath;
    }

    @Override
    public final EventParams getUrlExtra() {
        return this.urlExtra;
    }

    @Override
    public final EventParams getHeadersExtra() {
        return this.headersExtra;
    }

    @Override
    public final EventParams getParams() {
        return this.params;
    }
}
