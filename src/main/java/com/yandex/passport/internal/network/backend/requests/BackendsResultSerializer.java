/*
 * Reads and writes BackendsResult in the plugin's shape: a static descriptor with one element, a
 * decode loop that tracks in a bit mask which fields arrived, and an encoder that writes the
 * single list. Both directions use the list serializer BackendsResult exposes as
 * childSerializers[0].
 */
package com.yandex.passport.internal.network.backend.requests;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.util.CommonUtilsKt;

/**
 * Serializer for BackendsResult, the backends config answer: one optional list field "backends"
 * at index 0; an answer without it gives an empty list.
 */
public final class BackendsResultSerializer implements GeneratedSerializer {
  public static final BackendsResultSerializer instance;

  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    // The serializer is created before the descriptor because the descriptor is given it as its
    // owning serializer.
    BackendsResultSerializer serializer = new BackendsResultSerializer();
    instance = serializer;
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.BackendsResult", serializer, 1);
    // The true flag marks backends optional, so an answer that omits it is not a missing-field
    // error.
    pluginGeneratedSerialDescriptor.addElement("backends", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[] { BackendsResult.childSerializers[0] };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
    SerialDescriptor serialDescriptor = (SerialDescriptor)descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    int seen = 0;
    List backends = null;
    while (true) {
      // Element indexes come until -1, meaning decoding is done; for an empty object the loop ends
      // at once with seen still 0.
      int index = compositeDecoder.decodeElementIndex(serialDescriptor);
      if (index == -1) {
        break;
      }
      // Any index other than 0 fails the whole decode instead of being skipped.
      if (index != 0)
        throw new UnknownFieldException(index);
      // A repeated key is read again with the earlier list passed as the previous value.
      backends = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, BackendsResult.childSerializers[0], backends);
      seen = 1;
    }
    compositeDecoder.endStructure(serialDescriptor);
    // seen is the presence mask: 1 if backends was read, 0 if it was absent, in which case
    // backends is still null here.
    return new BackendsResult(seen, backends);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return (SerialDescriptor)descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object paramObject) {
    BackendsResult result = (BackendsResult) paramObject;
    CommonUtilsKt.checkParameterNotNull(encoder, "encoder");
    CommonUtilsKt.checkParameterNotNull(result, "value");
    SerialDescriptor serialDescriptor = (SerialDescriptor)descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    // backends is always written, even when it holds the default.
    compositeEncoder.encodeSerializableElement(serialDescriptor, 0, BackendsResult.childSerializers[0], result.backends);
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    // BackendsResult has no type parameters, so there are no serializers to return.
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
