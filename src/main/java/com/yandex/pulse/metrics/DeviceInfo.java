/*
 * Reads and writes the hardware section as a protobuf nano message. Each field is optional and is
 * written only when set, in ascending field order, and the size computation mirrors the write line
 * for line. Parsing fills fields by tag and keeps unknown ones through the base class; buildInfo
 * is created as an ErrorState of kind 1 before it is read into.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * The hardware section of a report: RAM in MiB (2), model (4), screen width (6) and height (7) in
 * pixels, density (12), device class (22) and the build state (23). A null field is left off the
 * wire.
 */
public final class DeviceInfo extends ExtendableMessageNano {
    public Long memory;
    public String model;
    public Integer widthPixels;
    public Integer heightPixels;
    public Float density;
    public Integer deviceClass;
    public ErrorState buildInfo;

    public DeviceInfo() {
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (memory != null) size += CodedOutputByteBufferNano.computeInt64Size(2, memory);
        if (model != null) size += CodedOutputByteBufferNano.computeStringSize(4, model);
        if (widthPixels != null) size += CodedOutputByteBufferNano.computeInt32Size(6, widthPixels);
        if (heightPixels != null) size += CodedOutputByteBufferNano.computeInt32Size(7, heightPixels);
        if (density != null) size += CodedOutputByteBufferNano.computeFloatSize(12, density);
        if (deviceClass != null) size += CodedOutputByteBufferNano.computeInt32Size(22, deviceClass);
        // This must stay in step with writeTo: a field added to one and not the other gives a size
        // that does not match the bytes written.
        if (buildInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(23, buildInfo);
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (memory != null) output.writeInt64(2, memory);
        if (model != null) output.writeString(4, model);
        if (widthPixels != null) output.writeInt32(6, widthPixels);
        if (heightPixels != null) output.writeInt32(7, heightPixels);
        if (density != null) output.writeFloat(12, density);
        if (deviceClass != null) output.writeInt32(22, deviceClass);
        if (buildInfo != null) output.writeMessage(23, buildInfo);
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each tag is the field number times eight plus the wire type: 16 is field 2 as a
                // varint, 34 is field 4 length-delimited, and 48 and 56 are fields 6 and 7 as
                // varints.
                case 16:
                    memory = input.readInt64();
                    break;
                case 34:
                    model = input.readString();
                    break;
                case 48:
                    widthPixels = input.readInt32();
                    break;
                case 56:
                    heightPixels = input.readInt32();
                    break;
                // 101 is field 12 with wire type 5, the 32-bit type a float uses: 12 × 8 + 5.
                case 101:
                    density = input.readFloat();
                    break;
                // 176 is field 22 as a varint, and 186 is field 23 as a length-delimited message.
                case 176:
                    deviceClass = input.readInt32();
                    break;
                case 186:
                    // A repeated field 23 merges into the ErrorState already held instead of
                    // replacing it.
                    if (buildInfo == null) {
                        buildInfo = new ErrorState(1);
                    }
                    input.readMessage(buildInfo);
                    break;
                default:
                    // An unknown tag that cannot be stored ends the parse, keeping the fields read
                    // so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
