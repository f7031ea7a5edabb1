/*
 * Serialises two repeated lists of LogEntry as a nano protobuf message, one field number per list.
 * Writing emits every entry of the first list, then every entry of the second. Parsing appends
 * each entry to its list as its tag appears, so each list keeps its wire order.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * The persisted log queues: events (field 1) and bulkEvents (field 2).
 */
public final class MetricsLogs extends ExtendableMessageNano {
    /**
     * Both queues start as the same shared zero-length array. append copies rather than writing
     * into it, so sharing it is harmless.
     */
    public LogEntry[] events = LogEntry.empty();
    public LogEntry[] bulkEvents = LogEntry.empty();

    public MetricsLogs() {
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        for (LogEntry entry : events) {
            // Each entry adds a tag byte, a length varint and its own serialized size.
            size += CodedOutputByteBufferNano.computeMessageSize(1, entry);
        }
        for (LogEntry entry : bulkEvents) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, entry);
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        for (LogEntry entry : events) {
            output.writeMessage(1, entry);
        }
        for (LogEntry entry : bulkEvents) {
            output.writeMessage(2, entry);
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
                case 10:
                    events = append(events, input);
                    break;
                case 18:
                    bulkEvents = append(bulkEvents, input);
                    break;
                default:
                    if (!storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }

    private static LogEntry[] append(LogEntry[] entries, CodedInputByteBufferNano input) throws IOException {
        // Copies into a new array one slot longer, so the input array, which may be the shared
        // empty one, is never written to.
        LogEntry[] grown = java.util.Arrays.copyOf(entries, entries.length + 1);
        grown[entries.length] = new LogEntry();
        // readMessage reads the length prefix and parses the entry within that limit.
        input.readMessage(grown[entries.length]);
        return grown;
    }
}
