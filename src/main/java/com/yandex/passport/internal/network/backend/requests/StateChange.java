package com.yandex.passport.internal.network.backend.requests;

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
import kotlinx.serialization.internal.StringSerializer;

import app.util.CommonUtilsKt;

/**
 * Serializer for StatusResult3 (the status-only answer StatusRequest reads): one required string
 * field "status" at index 0.
 */
public final class StateChange implements GeneratedSerializer {
  public static final StateChange instance;
  
  public static final PluginGeneratedSerialDescriptor descriptor;
  
  static {
    StateChange statusResultSerializer = new StateChange();
    instance = statusResultSerializer;
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.StatusResult3", statusResultSerializer, 1);
    // false marks status as required. If it is absent, the StatusResult3 constructor rejects the
    // object.
    pluginGeneratedSerialDescriptor.addElement("status", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE };
  }
  
  @Override
  public final Object deserialize(Decoder decoder) {
    CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
    SerialDescriptor serialDescriptor = (SerialDescriptor)descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    boolean bool = true;
    int i = 0;
    String str = null;
    while (bool) {
      // Fields are read in any order until -1 signals the end of the object.
      int j = compositeDecoder.decodeElementIndex(serialDescriptor);
      if (j != -1) {
        // Only index 0 exists, so any other index is an unknown field.
        if (j != 0)
          throw new UnknownFieldException(j); 
        // A repeated status key overwrites the earlier value, and the mask stays 1.
        str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
        i = 1;
        continue;
      } 
      bool = false;
    } 
    compositeDecoder.endStructure(serialDescriptor);
    // i is still 0 if status never appeared, and that makes the constructor throw.
    return new StatusResult3(i, str);
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return (SerialDescriptor)descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, Object paramObject) {
    StatusResult3 statusResult = (StatusResult3) paramObject;
    CommonUtilsKt.checkParameterNotNull(encoder, "encoder");
    CommonUtilsKt.checkParameterNotNull(statusResult, "value");
    SerialDescriptor serialDescriptor = (SerialDescriptor)descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    compositeEncoder.encodeStringElement(serialDescriptor, 0, statusResult.status);
    compositeEncoder.endStructure(serialDescriptor);
  }
  
  @Override
  public final KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
