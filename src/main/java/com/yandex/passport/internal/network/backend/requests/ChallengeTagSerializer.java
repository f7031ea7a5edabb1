/*
 * Reads and writes ChallengeTag as a one-element structure named url, whose value is a CommonUrl
 * on the wire while the model keeps only its string. The static block creates the singleton and
 * then a descriptor that points back to it. deserialize asks the decoder for element indices until
 * it signals the end, and records each field it reads in a bitmask. It then passes that mask to
 * the ChallengeTag constructor, which enforces the required field. serialize wraps the stored
 * string back into a CommonUrl before writing it.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.url.CommonUrl;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.util.CommonUtilsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChallengeTagSerializer implements GeneratedSerializer {

   public static final ChallengeTagSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      ChallengeTagSerializer serializer = new ChallengeTagSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.yandex.passport.internal.network.backend.requests.GetChallengeRequest.Tag", serializer, 1);
      serialDescriptor.addElement("url", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Returns a new array holding the same serializer that deserialize takes from
      // ChallengeTag.childSerializers.
      return new KSerializer[]{ChallengeTag.childSerializers[0]};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      KSerializer[] serializers = ChallengeTag.childSerializers;
      CommonUrl tagUrl = null;
      boolean reading = true;
      // Bit 0 of this mask is set once url has been read, and a mask of 0 makes the constructor
      // report url as missing.
      int seenFields = 0;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         // -1 is the decoder's end-of-structure index and stops the loop; any other index,
         // including other negative codes, is rejected because the descriptor has only element 0.
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // The previously decoded value is handed to the child serializer as the prior value,
            // so a repeated url element is read again rather than skipped.
            tagUrl = (CommonUrl)composite.decodeSerializableElement(desc, 0, serializers[0], tagUrl);
            seenFields = 1;
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      String url;
      // Unwraps the CommonUrl to its urlString; when url never appeared this stays null and
      // seenFields stays 0.
      if (tagUrl != null) {
         url = tagUrl.urlString;
      } else {
         url = null;
      }

      return new ChallengeTag(seenFields, url);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ChallengeTag tag = (ChallengeTag) value;
      CommonUtilsKt.checkParameterNotNull(encoder, "encoder");
      CommonUtilsKt.checkParameterNotNull(tag, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Rewraps the plain string in a new CommonUrl so the same child serializer used for decoding
      // can write it.
      composite.encodeSerializableElement(desc, 0, ChallengeTag.childSerializers[0], new CommonUrl(tag.url));
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // There are no type parameters, so this returns the shared empty array.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

}
