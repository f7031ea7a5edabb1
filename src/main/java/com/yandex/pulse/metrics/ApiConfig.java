/*
 * Encodes and decodes the key as a protobuf nano message: the size, the write and the parse each
 * handle field 1 as a string. Everything else goes to the base class, which carries unknown fields
 * through.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * The AppMetrica API key (1) of an app section. Null is left off the wire.
 */
public final class ApiConfig extends ExtendableMessageNano {
    public String apiKey;

    public ApiConfig() {
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return apiKey != null ? size + CodedOutputByteBufferNano.computeStringSize(1, apiKey) : size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (apiKey != null) output.writeString(1, apiKey);
        super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                apiKey = input.readString();
            } else if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
