/*
 * Protocol-buffer nano message carrying up to two fixed32 integers and, for any kind other than 0,
 * also two strings. The kind is fixed at construction and picks the branch that
 * computeSerializedSize, mergeFrom and writeTo each take, so all three agree on one layout.
 * PulseReport builds kind 1 entries when it parses its repeated field 9, and MetricsCollector
 * builds kind 0 entries from hashed listener strings. Unset members stay null and are left out of
 * the wire form; unrecognized input is kept by the base class and written back after the known
 * fields.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * A pair of optional fixed32 fields numbered 1 and 2, read and written alike by both kinds.
 */
public final class FixedPairMessage extends ExtendableMessageNano {
    public static volatile FixedPairMessage[] emptyArray;
    /**
     * Shared zero-length array, set lazily by the PulseReport constructor under the nano lazy-init
     * lock; volatile so the unlocked null check there sees a fully published array.
     */
    public static volatile FixedPairMessage[] emptyCache;
    /**
     * 0 reads and writes only first and second; any other value also handles key and value.
     */
    public final int kind;
    /**
     * Boxed so that null means absent; first goes out as fixed32 field 1 and second as fixed32
     * field 2.
     */
    public Integer first = null;
    public Integer second = null;
    /** Kind 1 also carries a key and a value as strings (fields 1 and 2), e.g. the report's buckets. */
    public String key = null;
    public String value = null;

    @Override
    public final int computeSerializedSize() {
        // Each present fixed32 field costs 5 bytes, one tag byte plus four value bytes, so a kind
        // 0 message with both set adds 10 to the base size of its unknown fields.
        switch (kind) {
            case 0: {
                int size = super.computeSerializedSize();
                if (first != null) {
                    size += CodedOutputByteBufferNano.computeFixed32Size(1, (int) this.first);
                }
                return second != null
                        ? size + CodedOutputByteBufferNano.computeFixed32Size(2, (int) this.second)
                        : size;
            }
            default: {
                int size = super.computeSerializedSize();
                if (key != null) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, key);
                }
                if (value != null) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, value);
                }
                if (first != null) {
                    size += CodedOutputByteBufferNano.computeFixed32Size(1, (int) first);
                }
                return second != null
                        ? size + CodedOutputByteBufferNano.computeFixed32Size(2, (int) second)
                        : size;
            }
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads until readTag returns 0 at end of input; each tag is field number times 8 plus
        // wire type, so 13 is field 1 and 21 is field 2, both fixed32 (wire type 5).
        switch (kind) {
            case 0: {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 13:
                            this.first = input.readFixed32();
                            break;
                        case 21:
                            this.second = input.readFixed32();
                            break;
                        default:
                            // Other tags are kept as unknown field data; parsing stops early when
                            // storeUnknownField returns false.
                            if (!storeUnknownField(input, tag))
                                return this;
                            break;
                    }
                }
            }

            // Tags 10 and 18 are fields 1 and 2 as length-delimited strings, while 13 and 21 are
            // the same field numbers as fixed32, so the wire type decides which member a field
            // fills.
            default: {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            key = input.readString();
                            break;
                        case 18:
                            value = input.readString();
                            break;
                        case 13:
                            first = input.readFixed32();
                            break;
                        case 21:
                            second = input.readFixed32();
                            break;
                        default:
                            if (!storeUnknownField(input, tag))
                                return this;
                            break;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        switch (kind) {
            case 0: {
                if (first != null) {
                    output.writeFixed32(1, (int) first);
                }
                if (second != null) {
                    output.writeFixed32(2, (int) second);
                }

                super.writeTo(output);
                return;
            }
            default: {
                if (key != null) {
                    output.writeString(1, key);
                }
                if (value != null) {
                    output.writeString(2, value);
                }
                if (first != null) {
                    output.writeFixed32(1, (int) first);
                }
                if (second != null) {
                    output.writeFixed32(2, (int) second);
                }
                super.writeTo(output);
                return;
            }
        }
    }

    /**
     * Both branches reset cachedSize to -1, meaning no size computed yet, and clear
     * unknownFieldData; kind 1 relies on the field initializers to leave every value member null.
     */
    public FixedPairMessage(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                unknownFieldData = null;
                cachedSize = -1;
                break;

            default:
                this.first = null;
                this.second = null;
                this.unknownFieldData = null;
                this.cachedSize = -1;
        }
    }
}
