package com.yandex.passport.internal.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.Json

/**
 * A user-info object inside a backend response: read through UserInfo.fromJson from the object's
 * JSON text, written back as the body it came from. Works only with the JSON format.
 */
class UserInfoSerializer private constructor() : KSerializer<UserInfo> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): UserInfo {
        val element = (decoder as JsonDecoder).decodeJsonElement()
        return UserInfo.fromJson(0, element.toString(), null)
    }

    override fun serialize(encoder: Encoder, value: UserInfo) {
        (encoder as JsonEncoder).encodeJsonElement(Json.parseToJsonElement(value.body))
    }

    companion object {
        @JvmField
        val instance = UserInfoSerializer()
    }
}
