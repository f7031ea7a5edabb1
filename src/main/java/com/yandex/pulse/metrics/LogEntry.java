/*
 * Wraps a stored log as a nano protobuf message with an optional bytes field and an optional
 * string field. Size and write skip null fields in field order. Parsing fills them by tag and
 * keeps unrecognised fields.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * One queued log: its serialized report (field 1) and its name (field 2).
 */
public final class LogEntry extends ExtendableMessageNano {
    /**
     * One shared zero-length array, returned by empty(). MetricsLogs uses it for its initial
     * queues instead of allocating one per instance.
     */
    private static final LogEntry[] EMPTY = new LogEntry[0];
    public byte[] data;
    public String name;

    public LogEntry() {
        cachedSize = -1;
    }

    public static LogEntry[] empty() {
        return EMPTY;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (data != null) {
            // The size includes the tag and the length prefix. For example, 3 data bytes cost 5.
            size += CodedOutputByteBufferNano.computeBytesSize(1, data);
        }
        return name != null ? size + CodedOutputByteBufferNano.computeStringSize(2, name) : size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (data != null) {
            output.writeBytes(1, data);
        }
        if (name != null) {
            output.writeString(2, name);
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited.
                case 10:
                    data = input.readBytes();
                    break;
                case 18:
                    name = input.readString();
                    break;
                default:
                    if (!storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
