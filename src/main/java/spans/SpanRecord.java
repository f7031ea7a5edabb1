package spans;

import request.RequestParts;

/** Makes the parts of a new request for a component: its factory, name and schema. */
public interface SpanRecord {
    RequestParts newRequest();
}
