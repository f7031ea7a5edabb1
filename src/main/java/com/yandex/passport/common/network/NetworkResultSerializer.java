/*
 * Lets a result wrapper be written and read as its bare payload; the mode chosen at construction
 * selects the branch in both deserialize and serialize. The one-argument constructor takes the
 * payload serializer and reuses its descriptor, so the wrapper adds no layer to the encoded form.
 * The no-argument constructor sets mode 2, for timestamped entities.
 */
package com.yandex.passport.common.network;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.entities.TimestampedEntity;
import com.yandex.passport.internal.entities.TimestampedEntityCompanion;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.json.JsonDecoder;

// Mode 0 wraps an error response, mode 1 an ok response, any other mode reads a
// timestamped entity from the raw JSON element.
public final class NetworkResultSerializer implements KSerializer<Object> {
    public final int mode;
    public final SerialDescriptor descriptor;
    /**
     * In modes 0 and 1 this is a KSerializer, cast on each use; in mode 2 it holds a Clock.
     */
    public final Object payloadSerializer;

    public NetworkResultSerializer(KSerializer kSerializer, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.payloadSerializer = kSerializer;
            this.descriptor = kSerializer.getDescriptor();
            return;
        }
        this.payloadSerializer = kSerializer;
        this.descriptor = kSerializer.getDescriptor();
    }

    public NetworkResultSerializer() {
        this.mode = 2;
        this.descriptor = TimestampedEntity.Companion.serializer().getDescriptor();
        this.payloadSerializer = new Clock();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mode = this.mode;
        Object payloadSerializer = this.payloadSerializer;
        switch (mode) {
            case 0:
                // The payload serializer must produce an ErrorResponse, or the cast throws
                // ClassCastException.
                return new ErrorResult<>((ErrorResponse) ((KSerializer) payloadSerializer).deserialize(decoder));
            case 1:
                return new OkResult<>(((KSerializer) payloadSerializer).deserialize(decoder));
            default:
                {
                    JsonDecoder jsonDecoder;
                    if (decoder instanceof JsonDecoder) {
                        jsonDecoder = (JsonDecoder) decoder;
                    } else {
                        jsonDecoder = null;
                    }
                    if (jsonDecoder != null) {
                        // The element is turned back into JSON text and stamped with the time of
                        // decoding, so two reads of the same input may carry different timestamps.
                        JsonElement element = jsonDecoder.decodeJsonElement();
                        if (element != null) {
                            String body = element.toString();
                            long timestamp = Clock.currentTimeMillis();
                            return TimestampedEntityCompanion.create(timestamp, body, null);
                        }
                    }
                    // Reached for any decoder that is not a JsonDecoder, and for a null element.
                    throw new IllegalStateException("Can be deserialized only by JSON");
                }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Modes 0 and 1 report the payload's descriptor and mode 2 the entity's, matching what
        // serialize writes.
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int mode = this.mode;
        Object payloadSerializer = this.payloadSerializer;
        switch (mode) {
            case 0:
                {
                    // Only errorResponse is written, with nothing for the wrapper itself; a value
                    // of another class throws ClassCastException.
                    ErrorResult errorResult = (ErrorResult) value;
                    ((KSerializer) payloadSerializer).serialize(encoder, errorResult.errorResponse);
                    return;
                }
            case 1:
                {
                    OkResult okResult = (OkResult) value;
                    ((KSerializer) payloadSerializer).serialize(encoder, okResult.response);
                    return;
                }
            default:
                {
                    // Writing delegates to TimestampedEntity's own serializer.
                    TimestampedEntity entity = (TimestampedEntity) value;
                    TimestampedEntity.Companion.serializer().serialize(encoder, entity);
                    return;
                }
        }
    }
}
