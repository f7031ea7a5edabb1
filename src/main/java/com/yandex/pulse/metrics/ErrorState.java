/*
 * Holds a small protobuf message whose first field is a bool or a string depending on kind, and
 * converts it to and from the nano wire format. computeSerializedSize and writeTo walk the set
 * fields in field-number order. mergeFrom reads them back by tag. A null field is skipped in both
 * size and output, so the computed size matches what writeTo emits.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Kind 0 is the session info (status: in background, as a bool), kind 1 the build info (status
 * as a string). Both keep launchCount (field 2) and resumeCount (field 3).
 */
public final class ErrorState extends ExtendableMessageNano {
    public final int kind;
    public Object status;
    public Integer launchCount;
    public Integer resumeCount;

    public ErrorState(int kind) {
        this.kind = kind;
        // A cachedSize of -1 marks the size as not yet computed, so the library's
        // getSerializedSize works it out on first use.
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (status != null) {
            // The cast must match kind: kind 0 expects a Boolean in status, and any other kind
            // expects a String.
            size += kind == 0
                    ? CodedOutputByteBufferNano.computeBoolSize(1, (Boolean) status)
                    : CodedOutputByteBufferNano.computeStringSize(1, (String) status);
        }
        if (launchCount != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, launchCount);
        }
        // For example, a resumeCount of 5 adds 2 bytes: one tag byte and one varint byte.
        return resumeCount != null ? size + CodedOutputByteBufferNano.computeInt32Size(3, resumeCount) : size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (status != null) {
            if (kind == 0) {
                output.writeBool(1, (Boolean) status);
            } else {
                output.writeString(1, (String) status);
            }
        }
        if (launchCount != null) {
            output.writeInt32(2, launchCount);
        }
        if (resumeCount != null) {
            output.writeInt32(3, resumeCount);
        }
        // super.writeTo appends any unknown fields kept by mergeFrom, after the known ones.
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A tag is the field number shifted left by 3, plus the wire type. So 8 is field 1
                // as a varint (bool) and 10 is field 1 length-delimited (string). Both are
                // accepted whatever kind is, so the type held in status follows the wire, not
                // kind.
                case 8:
                    status = input.readBool();
                    break;
                case 10:
                    status = input.readString();
                    break;
                case 16:
                    launchCount = input.readInt32();
                    break;
                case 24:
                    resumeCount = input.readInt32();
                    break;
                default:
                    // storeUnknownField keeps an unrecognised field so it can be written back. It
                    // returns false on an end-group tag, which ends the merge.
                    if (!storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
