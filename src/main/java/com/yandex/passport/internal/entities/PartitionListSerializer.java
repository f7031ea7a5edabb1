/*
 * Converts between a JSON array of strings and a PartitionList of ApiUserId values for
 * kotlinx.serialization. Decoding reads the whole array as one JsonElement, takes each element's
 * primitive content as text, passes it through ApiUserId.validate and wraps it. Encoding writes
 * each ApiUserId's value as a string element of a list. Both directions use the same list
 * descriptor, so encoders and decoders see the same shape.
 */
package com.yandex.passport.internal.entities;

import com.yandex.passport.api.ApiUserId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.json.JsonDecoder;
import json.JsonElements;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.json.Json;
import app.util.Checks;
import app.util.CommonUtilsKt;

public final class PartitionListSerializer implements KSerializer {
    public static final PartitionListSerializer INSTANCE = new PartitionListSerializer();
    /**
     * Describes a list whose elements are strings named "partition". The same object is returned
     * by getDescriptor and passed to beginCollection, encodeStringElement and endStructure.
     */
    public static final ArrayListClassDesc descriptor = new ArrayListClassDesc(Checks.createDescriptor("partition", PrimitiveKind.STRING.INSTANCE));

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonArray jsonArray;
        CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
        // Only a JSON decoder can hand out the raw JsonElement, so any other format is rejected
        // with IllegalArgumentException.
        if (!(decoder instanceof JsonDecoder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        JsonElement jsonElementDecodeJsonElement = ((JsonDecoder) decoder).decodeJsonElement();
        Json passwordSuccess = JsonElements.json;
        CommonUtilsKt.checkParameterNotNull(jsonElementDecodeJsonElement, "<this>");
        if (jsonElementDecodeJsonElement instanceof JsonArray) {
            jsonArray = (JsonArray) jsonElementDecodeJsonElement;
        } else {
            jsonArray = null;
        }
        // Anything but an array, such as an object or a bare string, goes to throwUnexpectedJson
        // and is not read.
        if (jsonArray == null) {
            JsonElements.throwUnexpectedJson("JsonArray", jsonElementDecodeJsonElement);
            throw null;
        }
        // The starting capacity is the array's size when the argument is a Collection, as a
        // JsonArray is, and 10 otherwise. Each element is read through asJsonPrimitive and its
        // content is taken as text, so ["a", 5] yields "a" and "5".
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(jsonArray, 10));
        Iterator it = jsonArray.iterator();
        while (it.hasNext()) {
            arrayList.add(JsonElements.asJsonPrimitive((JsonElement) it.next()).getContent());
        }
        // In this second pass each string goes through ApiUserId.validate before it is wrapped. An
        // empty array gives an empty PartitionList.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            String str = (String) it2.next();
            ApiUserId.validate(str);
            arrayList2.add(new ApiUserId(str));
        }
        return new PartitionList(arrayList2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PartitionList partitionList = (PartitionList) obj;
        CommonUtilsKt.checkParameterNotNull(encoder, "encoder");
        CommonUtilsKt.checkParameterNotNull(partitionList, "value");
        List<ApiUserId> list = partitionList.partitions;
        int i2 = 0;
        int size;
        // The size given to beginCollection comes from size() when the object is a Collection.
        // Otherwise it comes from counting the partitions one by one, and that count throws
        // ArithmeticException if it wraps past Integer.MAX_VALUE.
        if ((Object) partitionList instanceof Collection) {
            size = ((Collection) (Object) partitionList).size();
        } else {
            Iterator<ApiUserId> it = list.iterator();
            int i3 = 0;
            while (it.hasNext()) {
                it.next();
                if ((i3 = i3 + 1) < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            size = i3;
        }
        ArrayListClassDesc listDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginCollection(listDescriptor, size);
        // Elements are written in list order with indices 0, 1, 2 and so on. For partitions "a"
        // and "b", the encoder receives "a" at 0 and "b" at 1, and endStructure then closes the
        // list.
        for (ApiUserId apiUserId : list) {
            int i4 = i2 + 1;
            if (i2 < 0) {
                Checks.throwIndexOverflow();
                throw null;
            }
            compositeEncoder.encodeStringElement(listDescriptor, i2, apiUserId.value);
            i2 = i4;
        }
        compositeEncoder.endStructure(listDescriptor);
    }
}
