/*
 * Holds the persisted state as a nano protobuf message: an optional string and int, an optional
 * nested ErrorState, and a MetricsLogs that is always present. MetricsState fills one from its
 * file and takes logs from it. Size and write visit the fields in field order. Parsing merges
 * nested messages into the existing objects rather than replacing them.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * The persisted metrics state: client id (1), session count (2), session info (3), log queues (4).
 */
public final class MetricsStateData extends ExtendableMessageNano {
    public String clientId;
    public Integer sessionCount;
    public ErrorState sessionInfo;
    /**
     * Starts non-null and is never replaced by mergeFrom, so readers can use logs without a null
     * check.
     */
    public MetricsLogs logs = new MetricsLogs();

    public MetricsStateData() {
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (clientId != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, clientId);
        }
        if (sessionCount != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, sessionCount);
        }
        if (sessionInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, sessionInfo);
        }
        // logs is counted unconditionally. Even with both queues empty it takes 2 bytes: a tag and
        // a zero length.
        return size + CodedOutputByteBufferNano.computeMessageSize(4, logs);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (clientId != null) {
            output.writeString(1, clientId);
        }
        if (sessionCount != null) {
            output.writeInt32(2, sessionCount);
        }
        if (sessionInfo != null) {
            output.writeMessage(3, sessionInfo);
        }
        output.writeMessage(4, logs);
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    clientId = input.readString();
                    break;
                case 16:
                    sessionCount = input.readInt32();
                    break;
                case 26:
                    if (sessionInfo == null) {
                        // A parsed sessionInfo is always kind 0, so its status is cast to Boolean
                        // when written back. A repeated field 3 merges into this same object.
                        sessionInfo = new ErrorState(0);
                    }
                    input.readMessage(sessionInfo);
                    break;
                case 34:
                    // Merges into the existing logs, so entries already present stay and the
                    // parsed ones are appended after them.
                    input.readMessage(logs);
                    break;
                default:
                    if (!storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
