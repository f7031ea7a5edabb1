/*
 * Encodes one histogram bucket as a nano protobuf message with three optional 64-bit varint
 * fields, numbered 1, 2 and 4 with no field 3. Size, writing and parsing each go field by field in
 * the same order.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * One histogram bucket: min (1), max (2) and count (4). A bound that can be inferred and a count
 * of 1 are left null, off the wire.
 */
public final class HistogramBucket extends ExtendableMessageNano {
    public Long min;
    public Long max;
    public Long count;

    public HistogramBucket() {
        // No unknown fields yet. A cachedSize of -1 makes the library compute the size on first
        // request.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (min != null) size += CodedOutputByteBufferNano.computeInt64Size(1, min);
        if (max != null) size += CodedOutputByteBufferNano.computeInt64Size(2, max);
        // For example, a count of 3 adds 2 bytes: tag 32 in one byte and the value in one varint
        // byte.
        if (count != null) size += CodedOutputByteBufferNano.computeInt64Size(4, count);
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (min != null) output.writeInt64(1, min);
        if (max != null) output.writeInt64(2, max);
        if (count != null) output.writeInt64(4, count);
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    min = input.readInt64();
                    break;
                case 16:
                    max = input.readInt64();
                    break;
                // Tag 32 is field 4 as a varint. Tag 24 (field 3) is not listed, so it falls to
                // default and is kept as unknown.
                case 32:
                    count = input.readInt64();
                    break;
                default:
                    // With no break after this block, a stored field leaves the switch and the
                    // loop reads the next tag.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
