/*
 * One protobuf nano message type serves both layouts. kind, fixed at construction, decides which
 * field numbers and types computeSerializedSize, writeTo and mergeFrom use. The untyped fields
 * hold a Long or String, a PulseReport or String, and arrays or an ApiConfig to match. repeated()
 * gives the layout's array, detail for kind 0 and pairs for kind 1, so one loop sizes, writes and
 * reads both. Size and write follow the same order and null checks, so the computed size matches
 * the bytes written.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Two layouts, selected by kind. Kind 0 is one uploaded log: the hashed client id in packageName
 * (fixed64, 1), the session in channel (2), the PulseReport in content (3), one ReportPayload a
 * component in detail (4) and the histograms of no component in histograms (5). Kind 1 is a
 * component's section: its version in content (1), its package name (2), channel (3), ApiConfig
 * in detail (4) and hashed pairs (5). A null field is left off the wire.
 */
public final class AppReport extends ExtendableMessageNano {
    /**
     * 0 for a log, any other value for a component section; it is final because the field meanings
     * change with it.
     */
    public final int kind;
    public Object packageName;
    public Integer channel;
    public Object content;
    public Object detail;
    public Object pairs;
    /** Kind 0: the log's histograms that belong to no component (repeated HistogramRecord, 5). */
    public HistogramRecord[] histograms;

    public AppReport(int kind) {
        this.kind = kind;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    private MessageNano[] repeated() {
        // In kind 0, detail must hold a ReportPayload array rather than a single message, or this
        // cast throws; in kind 1, pairs holds FixedPairMessage elements.
        return (MessageNano[]) (kind == 0 ? detail : pairs);
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (kind == 0) {
            if (packageName != null) size += CodedOutputByteBufferNano.computeFixed64Size(1, (Long) packageName);
            if (channel != null) size += CodedOutputByteBufferNano.computeInt32Size(2, channel);
            if (content != null) size += CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano) content);
        } else {
            if (content != null) size += CodedOutputByteBufferNano.computeStringSize(1, (String) content);
            if (packageName != null) size += CodedOutputByteBufferNano.computeStringSize(2, (String) packageName);
            if (channel != null) size += CodedOutputByteBufferNano.computeInt32Size(3, channel);
            if (detail != null) size += CodedOutputByteBufferNano.computeMessageSize(4, (MessageNano) detail);
        }
        if (repeated() != null) {
            for (MessageNano element : repeated()) {
                // Null array elements are skipped, so they neither count toward the size nor
                // appear on the wire.
                if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(kind == 0 ? 4 : 5, element);
            }
        }
        if (kind == 0 && histograms != null) {
            for (HistogramRecord element : histograms) {
                if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(5, element);
            }
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (kind == 0) {
            // Each layout writes its fields in ascending field number, the repeated ones last.
            if (packageName != null) output.writeFixed64(1, (Long) packageName);
            if (channel != null) output.writeInt32(2, channel);
            if (content != null) output.writeMessage(3, (MessageNano) content);
        } else {
            if (content != null) output.writeString(1, (String) content);
            if (packageName != null) output.writeString(2, (String) packageName);
            if (channel != null) output.writeInt32(3, channel);
            if (detail != null) output.writeMessage(4, (MessageNano) detail);
        }
        if (repeated() != null) {
            for (MessageNano element : repeated()) {
                if (element != null) output.writeMessage(kind == 0 ? 4 : 5, element);
            }
        }
        if (kind == 0 && histograms != null) {
            for (HistogramRecord element : histograms) {
                if (element != null) output.writeMessage(5, element);
            }
        }
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (kind == 0 && tag == 9) {
                packageName = input.readFixed64();
            } else if (kind == 0 && tag == 16 || kind != 0 && tag == 24) {
                channel = input.readInt32();
            } else if (kind == 0 && tag == 26) {
                // A repeated field 3 merges into the PulseReport already held instead of replacing
                // it.
                if (content == null) content = new PulseReport();
                input.readMessage((MessageNano) content);
            } else if (kind != 0 && tag == 10) {
                content = input.readString();
            } else if (kind != 0 && tag == 18) {
                packageName = input.readString();
            } else if (kind != 0 && tag == 34) {
                if (detail == null) detail = new ApiConfig();
                input.readMessage((MessageNano) detail);
            } else if (kind == 0 && tag == 34 || kind != 0 && tag == 42) {
                // Counts the run of identical tags starting here; the elements read are appended
                // after any already held, so a field split across the input accumulates: two held
                // plus a run of three gives five.
                int count = WireFormatNano.getRepeatedFieldArrayLength(input, tag);
                MessageNano[] old = repeated();
                int oldLen = old == null ? 0 : old.length;
                MessageNano[] merged = kind == 0 ? new ReportPayload[oldLen + count] : new FixedPairMessage[oldLen + count];
                if (oldLen != 0) System.arraycopy(old, 0, merged, 0, oldLen);
                for (int i = oldLen; i < merged.length; i++) {
                    merged[i] = kind == 0 ? new ReportPayload(0) : new FixedPairMessage(0);
                    input.readMessage(merged[i]);
                    // Consumes the tag between consecutive elements; the first was read by the
                    // loop, and the tag after the last is left for the next turn.
                    if (i < merged.length - 1) input.readTag();
                }
                if (kind == 0) detail = merged; else pairs = merged;
            } else if (kind == 0 && tag == 42) {
                int count = WireFormatNano.getRepeatedFieldArrayLength(input, tag);
                int oldLen = histograms == null ? 0 : histograms.length;
                HistogramRecord[] merged = new HistogramRecord[oldLen + count];
                if (oldLen != 0) System.arraycopy(histograms, 0, merged, 0, oldLen);
                for (int i = oldLen; i < merged.length; i++) {
                    merged[i] = new HistogramRecord();
                    input.readMessage(merged[i]);
                    if (i < merged.length - 1) input.readTag();
                }
                histograms = merged;
            } else if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
