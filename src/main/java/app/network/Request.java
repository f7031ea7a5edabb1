package app.network;

/**
 * A backend request: method, path, params (the body, or the query for GET), extra URL query
 * values, extra headers and how the params are encoded.
 */
public interface Request {
    int method();

    String getTargetPath();

    EventParams getParams();

    EventParams getUrlExtra();

    EventParams getHeadersExtra();

    Encoding encoding();
}
