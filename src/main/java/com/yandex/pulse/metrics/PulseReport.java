/*
 * Protocol-buffer nano message for the report body: app version, channel, locale, system and
 * device info, repeated FixedPairMessage entries, an experiments payload, package name and client
 * info. computeSerializedSize and writeTo visit present fields in ascending field number (2, 4, 5,
 * 6, 9, 10, 13, 26, 1000) and then the unknown fields, while mergeFrom maps each wire tag back to
 * its member. Nested messages are created on first sight and merged into when already present.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PulseReport extends ExtendableMessageNano {
    public String appVersion = null;
    public Integer channel = null;
    public String locale = null;
    public SystemInfo system = null;
    public DeviceInfo device = null;
    public FixedPairMessage[] buckets;
    public ReportPayload experiments = null;
    public String packageName;
    public SystemInfo clientInfo;

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.appVersion != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.appVersion);
        }
        if (this.locale != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.locale);
        }
        if (this.system != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.system);
        }
        if (this.device != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.device);
        }
        // Null elements are skipped and an empty array adds nothing; each present element costs
        // its tag byte, a varint length and its own size.
        if (this.buckets != null && this.buckets.length > 0) {
            for (int i = 0; i < this.buckets.length; i++) {
                FixedPairMessage element = this.buckets[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(9, element);
                }
            }
        }
        if (this.channel != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.channel);
        }
        if (this.experiments != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, this.experiments);
        }
        // Fields 26 and 1000 have tags 210 and 8002, each above 127 and so two varint bytes long.
        if (this.packageName != null) {
            size += CodedOutputByteBufferNano.computeStringSize(26, this.packageName);
        }
        return this.clientInfo != null
                ? size + CodedOutputByteBufferNano.computeMessageSize(1000, this.clientInfo)
                : size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Tags 18, 34, 42, 50, 74, 106, 210 and 8002 are length-delimited fields 2, 4, 5, 6, 9,
        // 13, 26 and 1000 (field number times 8 plus 2), and 80 is varint field 10; tag 0 means
        // end of input.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Unrecognized tags are kept for writing back; parsing stops if
                    // storeUnknownField returns false.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                case 18:
                    this.appVersion = input.readString();
                    break;
                case 34:
                    this.locale = input.readString();
                    break;
                case 42:
                    if (this.system == null) {
                        this.system = new SystemInfo(0);
                    }
                    input.readMessage(this.system);
                    break;
                case 50:
                    if (this.device == null) {
                        this.device = new DeviceInfo();
                    }
                    input.readMessage(this.device);
                    break;
                case 74:
                    // getRepeatedFieldArrayLength counts the run of consecutive tag 74 entries
                    // starting here and returns to the first, so the array grows once per run. A
                    // readTag after each element but the last consumes the next 74 tag, and the
                    // last is read without one so the outer loop reads the following tag. Example:
                    // 2 existing buckets and a run of 3 give 5 slots, with indexes 2 and 3 read in
                    // the loop and index 4 after it.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                    int oldLen = this.buckets == null ? 0 : this.buckets.length;
                    FixedPairMessage[] newArray = new FixedPairMessage[oldLen + arrayLength];
                    if (oldLen != 0) {
                        System.arraycopy(this.buckets, 0, newArray, 0, oldLen);
                    }
                    int i = oldLen;
                    while (i < newArray.length - 1) {
                        newArray[i] = new FixedPairMessage(1);
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new FixedPairMessage(1);
                    input.readMessage(newArray[i]);
                    this.buckets = newArray;
                    break;
                case 80:
                    // The position before the varint is saved so an unknown value can be re-read
                    // and kept as raw unknown data; channel then keeps its previous value.
                    int savedPos = input.getPosition();
                    int value = input.readInt32();
                    // Only channel values 0-4 are known; others are kept as unknown fields.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.channel = value;
                            break;
                        default:
                            input.rewindToPosition(savedPos);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                case 106:
                    // experiments uses the bool/int32 layout of ReportPayload.
                    if (this.experiments == null) {
                        this.experiments = new ReportPayload(1);
                    }
                    input.readMessage(this.experiments);
                    break;
                case 210:
                    this.packageName = input.readString();
                    break;
                case 8002:
                    // clientInfo uses SystemInfo kind 1, unlike system, which uses kind 0.
                    if (this.clientInfo == null) {
                        this.clientInfo = new SystemInfo(1);
                    }
                    input.readMessage(this.clientInfo);
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.appVersion != null) {
            output.writeString(2, this.appVersion);
        }
        if (this.locale != null) {
            output.writeString(4, this.locale);
        }
        if (this.system != null) {
            output.writeMessage(5, this.system);
        }
        if (this.device != null) {
            output.writeMessage(6, this.device);
        }
        if (this.buckets != null && this.buckets.length > 0) {
            for (int i = 0; i < this.buckets.length; i++) {
                FixedPairMessage element = this.buckets[i];
                if (element != null) {
                    output.writeMessage(9, element);
                }
            }
        }
        if (this.channel != null) {
            output.writeInt32(10, this.channel);
        }
        if (this.experiments != null) {
            output.writeMessage(13, this.experiments);
        }
        if (this.packageName != null) {
            output.writeString(26, this.packageName);
        }
        if (this.clientInfo != null) {
            output.writeMessage(1000, this.clientInfo);
        }
        super.writeTo(output);
    }

    public PulseReport() {
        // Double-checked lazy init: the lock is taken only while the shared array is still null,
        // and the second check stops two threads from both creating it.
        if (FixedPairMessage.emptyCache == null) {
            Object lock = InternalNano.LAZY_INIT_LOCK;
            synchronized (lock) {
                if (FixedPairMessage.emptyCache == null) {
                    FixedPairMessage.emptyCache = new FixedPairMessage[0];
                }
            }
        }

        // buckets starts as the shared empty array, not null, so size and write skip it; mergeFrom
        // never writes into it because it always allocates a new array.
        this.buckets = FixedPairMessage.emptyCache;
        this.clientInfo = null;
        this.packageName = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
}
