/*
 * Reads and writes TrackPayloadResult as a one-element structure whose element, payload, is a
 * string-to-string map. The static block creates the singleton and then a descriptor that points
 * back to it. deserialize takes the map serializer from TrackPayloadResult.childSerializers and
 * loops over element indices, marking bit 0 when payload arrives. It then passes the mask to the
 * constructor, which enforces the required field. serialize writes the map through that same child
 * serializer.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.util.CommonUtilsKt;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TrackPayloadResultSerializer implements GeneratedSerializer {

   public static final TrackPayloadResultSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      TrackPayloadResultSerializer serializer = new TrackPayloadResultSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.yandex.passport.internal.network.backend.requests.GetTrackPayloadRequest.Result", serializer, 1);
      serialDescriptor.addElement("payload", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Returns a new array wrapping the shared map serializer, the same one used by deserialize
      // and serialize.
      return new KSerializer[]{TrackPayloadResult.childSerializers[0]};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      KSerializer[] serializers = TrackPayloadResult.childSerializers;
      boolean reading = true;
      Map payload = null;
      // Stays 0 if payload never appears, and the constructor then reports the field as missing.
      int seenFields = 0;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         // -1 ends the structure; any index other than 0 is unknown to this descriptor and is
         // rejected.
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // The earlier map is passed as the prior value, so a repeated payload element is
            // handed to the map serializer along with what was already read.
            payload = (Map)composite.decodeSerializableElement(desc, 0, serializers[0], payload);
            seenFields = 1;
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // The structure is closed before the result is built, so a missing-field error is raised
      // only after the decoder is done.
      return new TrackPayloadResult(seenFields, payload);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TrackPayloadResult result = (TrackPayloadResult) value;
      CommonUtilsKt.checkParameterNotNull(encoder, "encoder");
      CommonUtilsKt.checkParameterNotNull(result, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // The map goes to the encoder as it is, without copying or wrapping.
      composite.encodeSerializableElement(desc, 0, TrackPayloadResult.childSerializers[0], result.payload);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

}
