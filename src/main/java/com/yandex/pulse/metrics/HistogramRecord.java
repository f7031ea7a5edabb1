/*
 * Encodes one histogram as a nano protobuf message: a fixed 64-bit encodedName, optional varint
 * sum and total, and a repeated list of bucket messages. The name field is never written or read;
 * only encodedName is. Parsing appends newly read buckets to those already present rather than
 * replacing them.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One histogram in a report: the hashed name (1), sum (2), buckets (3) and total count (4). The
 * plain name stays in memory only.
 */
public final class HistogramRecord extends ExtendableMessageNano {
    /**
     * Volatile so that the double-checked lazy set-up in empty() publishes the finished array to
     * other threads.
     */
    private static volatile HistogramRecord[] emptyArray;
    public String name;
    public Long encodedName;
    public Long sum;
    public Long total;
    /**
     * buckets starts empty rather than null, so the loops in size and write need no null check on
     * the array. Null entries inside it are skipped.
     */
    public HistogramBucket[] buckets = new HistogramBucket[0];

    public HistogramRecord() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /** One shared zero-length array, created once under the library lock. */
    public static HistogramRecord[] empty() {
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new HistogramRecord[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A fixed64 field always costs 9 bytes here, one tag byte plus eight data bytes, whatever
        // the value.
        if (encodedName != null) size += CodedOutputByteBufferNano.computeFixed64Size(1, encodedName);
        if (sum != null) size += CodedOutputByteBufferNano.computeInt64Size(2, sum);
        for (HistogramBucket bucket : buckets) {
            // Each bucket costs a tag byte, a length varint and its own size. For example, a
            // bucket with only count 3 is 2 bytes, so it adds 4 here.
            if (bucket != null) size += CodedOutputByteBufferNano.computeMessageSize(3, bucket);
        }
        if (total != null) size += CodedOutputByteBufferNano.computeInt64Size(4, total);
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (encodedName != null) output.writeFixed64(1, encodedName);
        if (sum != null) output.writeInt64(2, sum);
        for (HistogramBucket bucket : buckets) {
            if (bucket != null) output.writeMessage(3, bucket);
        }
        if (total != null) output.writeInt64(4, total);
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 9 is field 1 with wire type 1 (fixed 64-bit).
                case 9:
                    encodedName = input.readFixed64();
                    break;
                case 16:
                    sum = input.readInt64();
                    break;
                case 26: {
                    // Counts how many consecutive field-3 entries follow, starting with the
                    // current one, then rewinds the input so they can be read in this loop.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    HistogramBucket[] merged = new HistogramBucket[buckets.length + count];
                    System.arraycopy(buckets, 0, merged, 0, buckets.length);
                    for (int i = buckets.length; i < merged.length; i++) {
                        merged[i] = new HistogramBucket();
                        input.readMessage(merged[i]);
                        // Consumes the tag before each following entry but not after the last,
                        // because the outer loop reads the next tag itself. With 3 entries the
                        // order is message, tag, message, tag, message.
                        if (i < merged.length - 1) input.readTag();
                    }
                    // Earlier buckets keep their positions at the front of the new array.
                    buckets = merged;
                    break;
                }
                case 32:
                    total = input.readInt64();
                    break;
                default:
                    // An unrecognised field is stored; a false result, on an end-group tag, ends
                    // the merge.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
