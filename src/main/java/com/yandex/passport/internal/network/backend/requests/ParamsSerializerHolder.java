/*
 * Reads and writes a RiskResult with kotlinx.serialization, using a descriptor of seven elements
 * in a fixed index order: action, tags, reason, risk_score, rule_score, status, tx_id. deserialize
 * takes elements in whatever order the decoder reports them, sets the bit of each index in a seen
 * mask and passes that mask with the values to RiskResult's constructor; serialize writes all
 * seven in index order. The tags serializer comes from RiskResult.childSerializers[1] in both
 * directions.
 */
package com.yandex.passport.internal.network.backend.requests;

import app.util.CommonUtilsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

/**
 * Serializer of RiskResult, the challenge check's answer: seven required fields, the tags a list
 * of ChallengeTag.
 */
public final class ParamsSerializerHolder implements GeneratedSerializer {
    public static final ParamsSerializerHolder instance = new ParamsSerializerHolder();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Built once in the static block; the descriptor's serial name is the Result name given
        // here, not RiskResult, and 7 is the element count that the addElement calls fill.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.yandex.passport.internal.network.backend.requests.GetChallengeRequest.Result", instance, 7);
        // Each element's index is its addElement order, and false marks it as not optional.
        desc.addElement("action", false);
        desc.addElement("tags", false);
        desc.addElement("reason", false);
        desc.addElement("risk_score", false);
        desc.addElement("rule_score", false);
        desc.addElement("status", false);
        desc.addElement("tx_id", false);
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        IntSerializer integer = IntSerializer.INSTANCE;
        // Slots must follow the descriptor: strings at 0, 2, 5 and 6, tags at 1, ints at 3 and 4.
        return new KSerializer[]{string, RiskResult.childSerializers[1], string, integer, integer, string, string};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String action = null, reason = null, status = null, txId = null;
        List tags = null;
        int riskScore = 0, ruleScore = 0, seenFields = 0;
        // -1 ends the structure; a repeated element overwrites the earlier value.
        for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0: action = input.decodeStringElement(descriptor, 0); break;
                case 1: tags = (List) input.decodeSerializableElement(descriptor, 1, RiskResult.childSerializers[1], tags); break;
                case 2: reason = input.decodeStringElement(descriptor, 2); break;
                case 3: riskScore = input.decodeIntElement(descriptor, 3); break;
                case 4: ruleScore = input.decodeIntElement(descriptor, 4); break;
                case 5: status = input.decodeStringElement(descriptor, 5); break;
                case 6: txId = input.decodeStringElement(descriptor, 6); break;
                // Any index outside 0 to 6 stops decoding with UnknownFieldException.
                default: throw new UnknownFieldException(index);
            }
            // Example: an answer with only action and risk_score gives 1 | 8 = 9; all seven fields
            // give 127.
            seenFields |= 1 << index;
        }
        input.endStructure(descriptor);
        // Unseen strings and tags are still null and the scores 0 when handed to the constructor
        // with the mask.
        return new RiskResult(seenFields, action, tags, reason, riskScore, ruleScore, status, txId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Anything but a RiskResult fails this cast before anything is written.
        RiskResult result = (RiskResult) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, result.action);
        output.encodeSerializableElement(descriptor, 1, RiskResult.childSerializers[1], result.tags);
        output.encodeStringElement(descriptor, 2, result.reason);
        output.encodeIntElement(descriptor, 3, result.riskScore);
        output.encodeIntElement(descriptor, 4, result.ruleScore);
        output.encodeStringElement(descriptor, 5, result.status);
        output.encodeStringElement(descriptor, 6, result.txId);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
