/*
 * Bundles a response's status code, body, content length and headers; any of them may be null,
 * since none is checked.
 */
package app.network;

import app.http.Headers;

public final class ResponseInfo {
    public final Integer statusCode;
    public final ResponseBody body;
    public final Long contentLength;
    public final Headers headers;

    public ResponseInfo(Integer statusCode, ResponseBodyBuilder body, Long contentLength, Headers headers) {
        this.statusCode = statusCode;
        this.body = body;
        this.contentLength = contentLength;
        this.headers = headers;
    }
}
