/*
 * Encodes one of two small protobuf messages whose field numbers mean different things depending
 * on kind, which is fixed at construction. string(field) maps a field number to the matching
 * string member for the current kind. Size, write and parse each branch on kind, so field 3 is a
 * string for kind 0 and an int32 for any other kind. Field 4 exists only for a non-zero kind.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Two layouts, selected by kind. Kind 0 is the OS section of a report: name (1), version (2) and
 * build (3). Kind 1 is the client section (PulseReport field 1000): the AppMetrica device id (1)
 * and API key (2), the screen size bucket (3) and the SDK version (4). A null field is left off
 * the wire.
 */
public final class SystemInfo extends ExtendableMessageNano {
    public final int kind;
    public String osName;
    public String osVersion;
    public String osBuild;
    public String metricaDeviceId;
    public String metricaApiKey;
    public Integer screenSizeBucket;
    public String sdkVersion;

    public SystemInfo(int kind) {
        this.kind = kind;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Any field other than 1 and 2 yields osBuild or sdkVersion. Callers pass 3 only for kind 0
     * and 4 only for other kinds.
     */
    private String string(int field) {
        return kind == 0
                ? (field == 1 ? osName : field == 2 ? osVersion : osBuild)
                : (field == 1 ? metricaDeviceId : field == 2 ? metricaApiKey : sdkVersion);
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The third string field is 3 for kind 0 and 4 otherwise. For example, kind 1 visits 1, 2
        // and 4, and its int field 3 is added separately below.
        for (int field : new int[] {1, 2, kind == 0 ? 3 : 4}) {
            if (string(field) != null) {
                size += CodedOutputByteBufferNano.computeStringSize(field, string(field));
            }
        }
        if (kind != 0 && screenSizeBucket != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, screenSizeBucket);
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Visiting 1 to 4 in ascending order keeps the output in field-number order for both
        // layouts.
        for (int field : new int[] {1, 2, 3, 4}) {
            if (field == 3 && kind != 0) {
                if (screenSizeBucket != null) {
                    output.writeInt32(3, screenSizeBucket);
                }
            } else if ((field != 4 || kind != 0) && string(field) != null) {
                output.writeString(field, string(field));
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
            } else if (tag == 10) {
                if (kind == 0) osName = input.readString(); else metricaDeviceId = input.readString();
            } else if (tag == 18) {
                if (kind == 0) osVersion = input.readString(); else metricaApiKey = input.readString();
            } else if (tag == 26 && kind == 0) {
                osBuild = input.readString();
            } else if (tag == 24 && kind != 0) {
                screenSizeBucket = input.readInt32();
            } else if (tag == 34 && kind != 0) {
                sdkVersion = input.readString();
            } else if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
