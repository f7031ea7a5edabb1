/*
 * Reads and writes DeviceAuthorizationResult as a structure with one required string element named
 * status. The static block builds the singleton first and then a descriptor that refers to it.
 * deserialize loops over the element indices the decoder reports and marks bit 0 of a mask when
 * status arrives. It passes the mask and the value to the DeviceAuthorizationResult constructor.
 * serialize writes status back as element 0 between beginStructure and endStructure.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import app.util.CommonUtilsKt;

public final class DeviceAuthorizationResultSerializer implements GeneratedSerializer {

   public static final DeviceAuthorizationResultSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      DeviceAuthorizationResultSerializer serializer = new DeviceAuthorizationResultSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.yandex.passport.internal.network.backend.requests.DeviceAuthorizationSubmitRequest.Result", serializer, 1);
      serialDescriptor.addElement("status", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Element 0 is a plain string, so the built-in string serializer describes it.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String status = null;
      boolean reading = true;
      // Stays 0 when status never appears, and the result constructor is handed that mask to
      // decide whether the field is missing.
      int seenFields = 0;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         // -1 marks the end of the structure; any index other than 0 has no matching element and
         // raises UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // A repeated status element overwrites the earlier value, so the last one read is
            // kept.
            status = composite.decodeStringElement(desc, 0);
            seenFields = 1;
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // endStructure has already been called above, so the decoder is finished with this structure
      // before the result object is built.
      return new DeviceAuthorizationResult(seenFields, status);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DeviceAuthorizationResult result = (DeviceAuthorizationResult) value;
      CommonUtilsKt.checkParameterNotNull(encoder, "encoder");
      CommonUtilsKt.checkParameterNotNull(result, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Written as a string element at index 0, matching the index deserialize expects.
      composite.encodeStringElement(desc, 0, result.status);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

}
