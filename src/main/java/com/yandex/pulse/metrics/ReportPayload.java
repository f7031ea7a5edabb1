/*
 * Protocol-buffer nano message with two layouts chosen by kind. Kind 0 holds an AppReport as
 * message field 1 and repeated HistogramRecord messages as field 2; any other kind holds a bool as
 * field 1 and an int32 as field 2. Both layouts share the untyped first and second members, so
 * each method casts them to the types its branch expects, and a mismatched value fails with
 * ClassCastException. MetricsCollector wraps each app's AppReport in a kind 0 payload, and
 * PulseReport parses its experiments field as kind 1.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.Serializable;
import java.io.IOException;

public final class ReportPayload extends ExtendableMessageNano {
    public static volatile ReportPayload[] emptyCache;
    /**
     * Fixed at construction; 0 selects the message layout, every other value the bool/int32
     * layout.
     */
    public final int kind;
    public Object first = null;
    public Serializable second = null;

    @Override
    public final int computeSerializedSize() {
        switch (kind) {
            case 0: {
                int size = super.computeSerializedSize();
                if (first != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, (AppReport) first);
                }
                // The cast needs second to be a HistogramRecord array or null; null elements are
                // skipped, and each present one costs a tag byte, a varint length and its own
                // size.
                HistogramRecord[] elements = (HistogramRecord[]) second;
                if (elements != null && elements.length > 0) {
                    for (int i = 0; i < elements.length; i++) {
                        HistogramRecord element = elements[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                        }
                    }
                }
                return size;
            }
            default: {
                int size = super.computeSerializedSize();
                // A present bool takes 2 bytes, tag 8 plus one byte; an int32 such as 3 also takes
                // 2, while a negative int32 takes 11 because it is sign-extended to a ten-byte
                // varint.
                if ((Boolean) first != null) {
                    size += CodedOutputByteBufferNano.computeBoolSize(1, (boolean) first);
                }
                if ((Integer) second != null) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, (Integer) second);
                }
                return size;
            }
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int savedPos;
        switch (kind) {
            case 0: {
                while (true) {
                    int tag = input.readTag();
                    // Tag 10 is field 1 and tag 18 is field 2, both length-delimited; an existing
                    // AppReport is merged into rather than replaced.
                    switch (tag) {
                        case 0:
                            return this;
                        case 10: {
                            if ((AppReport) first == null) {
                                first = new AppReport(1);
                            }
                            input.readMessage((AppReport) first);
                        }
                        break;
                        case 18: {
                            // Same run-based growth as PulseReport's repeated field: the array
                            // grows by the count of consecutive tag 18 entries, a readTag between
                            // elements consumes each following 18 tag, and the last is read
                            // without one. With no earlier records and a run of 2, index 0 is read
                            // in the loop and index 1 after it.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                            HistogramRecord[] elements = (HistogramRecord[]) second;
                            int oldLen = elements == null ? 0 : elements.length;
                            HistogramRecord[] newArray = new HistogramRecord[oldLen + arrayLength];
                            if (oldLen != 0) {
                                System.arraycopy(elements, 0, newArray, 0, oldLen);
                            }
                            int i = oldLen;
                            while (i < newArray.length - 1) {
                                newArray[i] = new HistogramRecord();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            newArray[i] = new HistogramRecord();
                            input.readMessage(newArray[i]);
                            second = newArray;
                        }
                        break;
                        default:
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            default: {
                while (true) {
                    int tag = input.readTag();
                    // Tag 8 is varint field 1, read as a bool, and tag 16 is varint field 2, read
                    // as an int32.
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            first = input.readBool();
                            break;
                        case 16: {
                            // Saved so that an out-of-range value can be rewound and stored as
                            // unknown data; second then keeps its previous value.
                            savedPos = input.getPosition();
                            int value = input.readInt32();
                            // Only values 0-8 are known; others are kept as unknown fields.
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                    second = value;
                                    break;
                                default: {
                                    input.rewindToPosition(savedPos);
                                    storeUnknownField(input, tag);
                                }
                            }
                        }
                        break;
                        default:
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Emits the same present fields that computeSerializedSize counts, in field order, and
        // then the unknown fields through the base class.
        switch (kind) {
            case 0: {
                if (first != null) {
                    output.writeMessage(1, (AppReport) first);
                }
                HistogramRecord[] elements = (HistogramRecord[]) second;
                if (elements != null && elements.length > 0) {
                    for (int i = 0; i < elements.length; i++) {
                        HistogramRecord element = elements[i];
                        if (element != null) {
                            output.writeMessage(2, element);
                        }
                    }
                }

                super.writeTo(output);
                return;
            }

            default: {
                if ((Boolean) first != null) {
                    output.writeBool(1, (boolean) first);
                }
                if ((Integer) second != null) {
                    output.writeInt32(2, (Integer) second);
                }

                super.writeTo(output);
                return;
            }
        }
    }

    /**
     * Both kinds reset cachedSize to -1 and clear unknown fields; kind 0 also starts second from
     * HistogramRecord.empty(), while kind 1 leaves first and second null from their initializers.
     */
    public ReportPayload(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                unknownFieldData = null;
                cachedSize = -1;
                break;

            default:
                first = null;
                second = HistogramRecord.empty();
                unknownFieldData = null;
                cachedSize = -1;
        }
    }
}
