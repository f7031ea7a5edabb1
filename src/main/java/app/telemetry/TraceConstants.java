/*
 * Holds the field descriptor for resourceSpans, which uses field number 1 and is built through
 * FieldInfo.create.
 */
package app.telemetry;

import proto.wire.FieldInfo;

public abstract class TraceConstants {
    public static final FieldInfo resourceSpansDescriptor = FieldInfo.create(
            "resourceSpans",
            1,
            10);
}
