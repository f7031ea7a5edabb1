/*
 * Converts the user-info response between the kotlinx.serialization encoded form and
 * GetUserInfoResponse objects, using one shared instance. The static block registers 42 named
 * elements in a fixed order. That order is the element index used everywhere else: the
 * childSerializers array slots, the deserialize switch cases, the presence bits and the index
 * passed to each encode call. deserialize takes elements in whatever order the decoder reports
 * them, records each one in two presence bitmasks, and passes the values plus the masks to the
 * GetUserInfoResponse constructor. serialize always writes the required elements, and writes an
 * optional one only when its value differs from its default or the format asks for defaults.
 */
package com.yandex.passport.internal.network.backend.requests;

import java.util.List;

import com.yandex.passport.internal.entities.PartitionList;
import com.yandex.passport.internal.entities.PartitionListCompanion;
import com.yandex.passport.internal.entities.PartitionListSerializer;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Implements GeneratedSerializer, so besides serialize, deserialize and getDescriptor it also
 * supplies childSerializers and typeParametersSerializers for the descriptor and for formats to
 * query.
 */
public final class GetUserInfoResponseSerializer implements GeneratedSerializer {
    /**
     * The single instance. GetUserInfoResponseCompanion.serializer hands this object out, and it
     * is also the owner passed into the descriptor below.
     */
    public static final GetUserInfoResponseSerializer INSTANCE;
    /**
     * Shared by deserialize, serialize and getDescriptor, which all read this field directly, so
     * every path works against the same element table.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created and stored before the descriptor is built, because the
        // descriptor constructor takes it as its owning serializer. The 42 passed below is the
        // element count, and it must equal the number of addElement calls and the size of the
        // childSerializers array.
        GetUserInfoResponseSerializer instance = new GetUserInfoResponseSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest.Response",
                instance, 42);
        // The boolean marks an element as optional. Only uid, display_name and primary_alias_type
        // pass false, so those three are the required elements. Each call's position becomes that
        // element's index: status is 0, uid is 1 and x_token_need_reset is 41. Inserting or moving
        // a line here shifts every later index, and then the switch cases, the mask bits, the
        // childSerializers slots and the encode indices no longer line up.
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("uid", false);
        pluginGeneratedSerialDescriptor.addElement("display_name", false);
        pluginGeneratedSerialDescriptor.addElement("normalized_display_login", true);
        pluginGeneratedSerialDescriptor.addElement("primary_alias_type", false);
        pluginGeneratedSerialDescriptor.addElement("native_default_email", true);
        pluginGeneratedSerialDescriptor.addElement("avatar_url", true);
        pluginGeneratedSerialDescriptor.addElement("is_avatar_empty", true);
        pluginGeneratedSerialDescriptor.addElement("social_provider", true);
        pluginGeneratedSerialDescriptor.addElement("has_password", true);
        pluginGeneratedSerialDescriptor.addElement("yandexoid_login", true);
        pluginGeneratedSerialDescriptor.addElement("is_beta_tester", true);
        pluginGeneratedSerialDescriptor.addElement("has_plus", true);
        pluginGeneratedSerialDescriptor.addElement("has_music_subscription", true);
        pluginGeneratedSerialDescriptor.addElement("firstname", true);
        pluginGeneratedSerialDescriptor.addElement("lastname", true);
        pluginGeneratedSerialDescriptor.addElement("birthday", true);
        // x_token_issued_at is index 17. It is the only optional int element, and serialize treats
        // 0 as its default.
        pluginGeneratedSerialDescriptor.addElement("x_token_issued_at", true);
        pluginGeneratedSerialDescriptor.addElement("display_login", true);
        pluginGeneratedSerialDescriptor.addElement("public_id", true);
        pluginGeneratedSerialDescriptor.addElement("is_child", true);
        pluginGeneratedSerialDescriptor.addElement("machine_readable_login", true);
        pluginGeneratedSerialDescriptor.addElement("is_2fa_enabled", true);
        pluginGeneratedSerialDescriptor.addElement("is_sms_2fa_enabled", true);
        pluginGeneratedSerialDescriptor.addElement("is_rfc_2fa_enabled", true);
        // partitions is index 25. It is one of only two optional elements read with the non-null
        // decodeSerializableElement; members, index 39, is the other.
        pluginGeneratedSerialDescriptor.addElement("partitions", true);
        pluginGeneratedSerialDescriptor.addElement("picture_login_forbidden", true);
        pluginGeneratedSerialDescriptor.addElement("is_xtoken_trusted", true);
        pluginGeneratedSerialDescriptor.addElement("plus_card", true);
        pluginGeneratedSerialDescriptor.addElement("pro_card", true);
        pluginGeneratedSerialDescriptor.addElement("has_family", true);
        pluginGeneratedSerialDescriptor.addElement("drive_user", true);
        // is_taxi_company_bound is index 32. It is the first element whose presence bit lands in
        // the second mask in deserialize.
        pluginGeneratedSerialDescriptor.addElement("is_taxi_company_bound", true);
        // location_id is index 33. It is the only optional numeric element held as a nullable
        // boxed Long instead of a primitive.
        pluginGeneratedSerialDescriptor.addElement("location_id", true);
        pluginGeneratedSerialDescriptor.addElement("is_complete", true);
        pluginGeneratedSerialDescriptor.addElement("is_completion_available", true);
        pluginGeneratedSerialDescriptor.addElement("is_completion_recommended", true);
        pluginGeneratedSerialDescriptor.addElement("is_completion_required", true);
        pluginGeneratedSerialDescriptor.addElement("completion_url", true);
        pluginGeneratedSerialDescriptor.addElement("members", true);
        pluginGeneratedSerialDescriptor.addElement("x_token_client_id", true);
        pluginGeneratedSerialDescriptor.addElement("x_token_need_reset", true);
        // The descriptor is assigned only after all 42 elements have been added, so code reading
        // the static field sees the complete table.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * The descriptor is given this instance in the static block, and it and formats call this
     * method to learn each element's serializer. Each call builds a fresh 42-slot array.
     */
    @Override
    public KSerializer[] childSerializers() {
        // The members serializer comes from slot 39 of GetUserInfoResponse.childSerializers
        // instead of being built here. deserialize and serialize use the same slot, so all three
        // stay on one serializer for that element.
        KSerializer[] responseSerializers = GetUserInfoResponse.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element that deserialize reads with decodeNullableSerializableElement (the
        // optional strings and location_id) has its serializer passed through D2.h_2.G. The
        // required strings and all primitive elements use the plain INSTANCE serializers.
        KSerializer nullableStatus = D2.h_2.G(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableNormalizedDisplayLogin = D2.h_2.G(stringSerializer);
        KSerializer nullableNativeDefaultEmail = D2.h_2.G(stringSerializer);
        KSerializer nullableAvatarUrl = D2.h_2.G(stringSerializer);
        KSerializer nullableSocialProvider = D2.h_2.G(stringSerializer);
        KSerializer nullableYandexoidLogin = D2.h_2.G(stringSerializer);
        KSerializer nullableFirstName = D2.h_2.G(stringSerializer);
        KSerializer nullableLastName = D2.h_2.G(stringSerializer);
        KSerializer nullableBirthday = D2.h_2.G(stringSerializer);
        KSerializer nullableDisplayLogin = D2.h_2.G(stringSerializer);
        KSerializer nullablePublicId = D2.h_2.G(stringSerializer);
        KSerializer nullableMachineReadableLogin = D2.h_2.G(stringSerializer);
        KSerializer nullableLocationId = D2.h_2.G(longSerializer);
        KSerializer nullableCompletionUrl = D2.h_2.G(stringSerializer);
        KSerializer membersSerializer = responseSerializers[39];
        KSerializer nullableXTokenClientId = D2.h_2.G(stringSerializer);
        // Slot i must hold the serializer for descriptor element i. For example, slot 1 is
        // LongSerializer for uid, slot 4 is IntSerializer for primary_alias_type, and slot 33 is
        // the D2.h_2.G form of LongSerializer for location_id. Reordering either this array or the
        // addElement calls without the other pairs elements with the wrong serializer.
        KSerializer[] serializers = new KSerializer[42];
        serializers[0] = nullableStatus;
        serializers[1] = longSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = nullableNormalizedDisplayLogin;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[4] = intSerializer;
        serializers[5] = nullableNativeDefaultEmail;
        serializers[6] = nullableAvatarUrl;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[7] = booleanSerializer;
        serializers[8] = nullableSocialProvider;
        serializers[9] = booleanSerializer;
        serializers[10] = nullableYandexoidLogin;
        serializers[11] = booleanSerializer;
        serializers[12] = booleanSerializer;
        serializers[13] = booleanSerializer;
        serializers[14] = nullableFirstName;
        serializers[15] = nullableLastName;
        serializers[16] = nullableBirthday;
        serializers[17] = intSerializer;
        serializers[18] = nullableDisplayLogin;
        serializers[19] = nullablePublicId;
        serializers[20] = booleanSerializer;
        serializers[21] = nullableMachineReadableLogin;
        serializers[22] = booleanSerializer;
        serializers[23] = booleanSerializer;
        serializers[24] = booleanSerializer;
        // partitions uses PartitionListSerializer directly, matching the decodeSerializableElement
        // call in deserialize and the encodeSerializableElement call in serialize.
        serializers[25] = PartitionListSerializer.INSTANCE;
        serializers[26] = booleanSerializer;
        serializers[27] = booleanSerializer;
        serializers[28] = booleanSerializer;
        serializers[29] = booleanSerializer;
        serializers[30] = booleanSerializer;
        serializers[31] = booleanSerializer;
        serializers[32] = booleanSerializer;
        serializers[33] = nullableLocationId;
        serializers[34] = booleanSerializer;
        serializers[35] = booleanSerializer;
        serializers[36] = booleanSerializer;
        serializers[37] = booleanSerializer;
        serializers[38] = nullableCompletionUrl;
        serializers[39] = membersSerializer;
        serializers[40] = nullableXTokenClientId;
        serializers[41] = booleanSerializer;
        return serializers;
    }

    /**
     * Builds a GetUserInfoResponse from one composite structure and returns it as Object, as the
     * interface signature requires.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        D5.a_2.n(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = GetUserInfoResponseSerializer.descriptor;
        // Opens a single composite structure for the whole response. Every element read below goes
        // through input, and endStructure closes it after the loop.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Within deserialize, this array is read only at slot 39, to decode members.
        KSerializer[] responseSerializers = GetUserInfoResponse.childSerializers;
        // Seen-element bits: elements 0-31 go to the first mask, 32-41 to the second.
        int seenMask0 = 0;
        // Example: a payload holding only uid, display_name and primary_alias_type ends with
        // seenMask0 = 2 | 4 | 16 = 22 and seenMask1 = 0.
        int seenMask1 = 0;
        // These starting values are placeholders for elements that never appear. The masks, not
        // the values, show whether an element was read, so a decoded false, 0 or null can be told
        // apart from an absent one.
        String status = null;
        long uid = 0L;
        String displayName = null;
        String normalizedDisplayLogin = null;
        int primaryAliasType = 0;
        String nativeDefaultEmail = null;
        String avatarUrl = null;
        boolean isAvatarEmpty = false;
        String socialProvider = null;
        boolean hasPassword = false;
        String yandexoidLogin = null;
        boolean isBetaTester = false;
        boolean hasPlus = false;
        boolean hasMusicSubscription = false;
        String firstName = null;
        String lastName = null;
        String birthday = null;
        int xTokenIssuedAt = 0;
        String displayLogin = null;
        String publicId = null;
        boolean isChild = false;
        String machineReadableLogin = null;
        boolean is2faEnabled = false;
        boolean isSms2faEnabled = false;
        boolean isRfc2faEnabled = false;
        PartitionList partitions = null;
        boolean pictureLoginForbidden = false;
        boolean isXtokenTrusted = false;
        boolean plusCard = false;
        boolean proCard = false;
        boolean hasFamily = false;
        boolean driveUser = false;
        boolean isTaxiCompanyBound = false;
        Long locationId = null;
        boolean isComplete = false;
        boolean isCompletionAvailable = false;
        boolean isCompletionRecommended = false;
        boolean isCompletionRequired = false;
        String completionUrl = null;
        List members = null;
        String xTokenClientId = null;
        boolean xTokenNeedReset = false;
        boolean reading = true;
        // decodeElementIndex decides the order, so elements can arrive in any sequence. Each case
        // stores its value and sets the bit for its index.
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements
                // remain. It is the only way the loop ends normally.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed in as the previous value. If a key repeats, its
                    // case simply runs again; the bit is already set and stays set.
                    status = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, status);
                    seenMask0 |= 1;
                    break;
                case 1:
                    // uid, display_name and primary_alias_type are read with decodeLongElement,
                    // decodeStringElement and decodeIntElement. These return primitive or non-null
                    // values, unlike the nullable readers used for the optional strings.
                    uid = input.decodeLongElement(descriptor, 1);
                    seenMask0 |= 2;
                    break;
                case 2:
                    displayName = input.decodeStringElement(descriptor, 2);
                    seenMask0 |= 4;
                    break;
                case 3:
                    normalizedDisplayLogin = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, normalizedDisplayLogin);
                    seenMask0 |= 8;
                    break;
                case 4:
                    primaryAliasType = input.decodeIntElement(descriptor, 4);
                    seenMask0 |= 16;
                    break;
                case 5:
                    nativeDefaultEmail = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, nativeDefaultEmail);
                    seenMask0 |= 32;
                    break;
                case 6:
                    avatarUrl = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, avatarUrl);
                    seenMask0 |= 64;
                    break;
                case 7:
                    isAvatarEmpty = input.decodeBooleanElement(descriptor, 7);
                    seenMask0 |= 128;
                    break;
                case 8:
                    socialProvider = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, socialProvider);
                    seenMask0 |= 256;
                    break;
                case 9:
                    hasPassword = input.decodeBooleanElement(descriptor, 9);
                    seenMask0 |= 512;
                    break;
                case 10:
                    yandexoidLogin = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, yandexoidLogin);
                    seenMask0 |= 1024;
                    break;
                case 11:
                    isBetaTester = input.decodeBooleanElement(descriptor, 11);
                    seenMask0 |= 2048;
                    break;
                case 12:
                    hasPlus = input.decodeBooleanElement(descriptor, 12);
                    seenMask0 |= 4096;
                    break;
                case 13:
                    hasMusicSubscription = input.decodeBooleanElement(descriptor, 13);
                    seenMask0 |= 8192;
                    break;
                case 14:
                    firstName = (String) input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, firstName);
                    seenMask0 |= 16384;
                    break;
                case 15:
                    lastName = (String) input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, lastName);
                    seenMask0 |= 32768;
                    break;
                case 16:
                    birthday = (String) input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, birthday);
                    seenMask0 |= 65536;
                    break;
                case 17:
                    // xTokenIssuedAt is read as an int, so the input value must fit the int range
                    // of the decoder's readInt.
                    xTokenIssuedAt = input.decodeIntElement(descriptor, 17);
                    seenMask0 |= 131072;
                    break;
                case 18:
                    displayLogin = (String) input.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, displayLogin);
                    seenMask0 |= 262144;
                    break;
                case 19:
                    publicId = (String) input.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, publicId);
                    seenMask0 |= 524288;
                    break;
                case 20:
                    isChild = input.decodeBooleanElement(descriptor, 20);
                    seenMask0 |= 1048576;
                    break;
                case 21:
                    machineReadableLogin = (String) input.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, machineReadableLogin);
                    seenMask0 |= 2097152;
                    break;
                case 22:
                    is2faEnabled = input.decodeBooleanElement(descriptor, 22);
                    seenMask0 |= 4194304;
                    break;
                case 23:
                    isSms2faEnabled = input.decodeBooleanElement(descriptor, 23);
                    seenMask0 |= 8388608;
                    break;
                case 24:
                    isRfc2faEnabled = input.decodeBooleanElement(descriptor, 24);
                    seenMask0 |= 16777216;
                    break;
                case 25:
                    // partitions is read with the non-null decodeSerializableElement, with its
                    // current value passed in as the previous value. members in case 39 is read
                    // the same way.
                    partitions = (PartitionList) input.decodeSerializableElement(descriptor, 25, PartitionListSerializer.INSTANCE, partitions);
                    seenMask0 |= 33554432;
                    break;
                case 26:
                    pictureLoginForbidden = input.decodeBooleanElement(descriptor, 26);
                    seenMask0 |= 67108864;
                    break;
                case 27:
                    isXtokenTrusted = input.decodeBooleanElement(descriptor, 27);
                    seenMask0 |= 134217728;
                    break;
                case 28:
                    plusCard = input.decodeBooleanElement(descriptor, 28);
                    seenMask0 |= 268435456;
                    break;
                case 29:
                    proCard = input.decodeBooleanElement(descriptor, 29);
                    seenMask0 |= 536870912;
                    break;
                case 30:
                    hasFamily = input.decodeBooleanElement(descriptor, 30);
                    seenMask0 |= 1073741824;
                    break;
                case 31:
                    driveUser = input.decodeBooleanElement(descriptor, 31);
                    // Bit 31 of seenMask0 is the sign bit, so it is written as Integer.MIN_VALUE
                    // (1 << 31). If all 32 elements covered by this mask are present, seenMask0 is
                    // -1.
                    seenMask0 |= Integer.MIN_VALUE;
                    break;
                case 32:
                    isTaxiCompanyBound = input.decodeBooleanElement(descriptor, 32);
                    // From index 32 onward the bit restarts in seenMask1 at 1 << (index - 32). For
                    // example, location_id at index 33 sets 1 << 1 = 2, and x_token_need_reset at
                    // index 41 sets 1 << 9 = 512.
                    seenMask1 |= 1;
                    break;
                case 33:
                    // Kept as a boxed Long, so a location_id that is absent or null stays null
                    // rather than becoming 0.
                    locationId = (Long) input.decodeNullableSerializableElement(descriptor, 33, LongSerializer.INSTANCE, locationId);
                    seenMask1 |= 2;
                    break;
                case 34:
                    isComplete = input.decodeBooleanElement(descriptor, 34);
                    seenMask1 |= 4;
                    break;
                case 35:
                    isCompletionAvailable = input.decodeBooleanElement(descriptor, 35);
                    seenMask1 |= 8;
                    break;
                case 36:
                    isCompletionRecommended = input.decodeBooleanElement(descriptor, 36);
                    seenMask1 |= 16;
                    break;
                case 37:
                    isCompletionRequired = input.decodeBooleanElement(descriptor, 37);
                    seenMask1 |= 32;
                    break;
                case 38:
                    completionUrl = (String) input.decodeNullableSerializableElement(descriptor, 38, StringSerializer.INSTANCE, completionUrl);
                    seenMask1 |= 64;
                    break;
                case 39:
                    // Uses childSerializers slot 39, the same serializer that serialize writes
                    // members with, so the element round-trips through one serializer.
                    members = (List) input.decodeSerializableElement(descriptor, 39, responseSerializers[39], members);
                    seenMask1 |= 128;
                    break;
                case 40:
                    xTokenClientId = (String) input.decodeNullableSerializableElement(descriptor, 40, StringSerializer.INSTANCE, xTokenClientId);
                    seenMask1 |= 256;
                    break;
                case 41:
                    xTokenNeedReset = input.decodeBooleanElement(descriptor, 41);
                    seenMask1 |= 512;
                    break;
                default:
                    // Any index other than -1 and 0 to 41, including other negative codes a
                    // decoder may return, stops decoding with UnknownFieldException. The values
                    // read so far are discarded, and endStructure is not reached.
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after DECODE_DONE, so the structure is closed once the decoder reports its
        // end.
        input.endStructure(descriptor);
        // The two masks come first in the constructor call, followed by all 42 values in element
        // order, so the constructor receives each value together with whether it was read.
        return new GetUserInfoResponse(seenMask0, seenMask1, status, uid, displayName, normalizedDisplayLogin,
                primaryAliasType, nativeDefaultEmail, avatarUrl, isAvatarEmpty, socialProvider, hasPassword,
                yandexoidLogin, isBetaTester, hasPlus, hasMusicSubscription, firstName, lastName, birthday,
                xTokenIssuedAt, displayLogin, publicId, isChild, machineReadableLogin, is2faEnabled,
                isSms2faEnabled, isRfc2faEnabled, partitions, pictureLoginForbidden, isXtokenTrusted, plusCard,
                proCard, hasFamily, driveUser, isTaxiCompanyBound, locationId, isComplete, isCompletionAvailable,
                isCompletionRecommended, isCompletionRequired, completionUrl, members, xTokenClientId,
                xTokenNeedReset);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the static descriptor, the same object deserialize and serialize use.
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException when obj is not a GetUserInfoResponse, before
        // anything is written.
        GetUserInfoResponse value = (GetUserInfoResponse) obj;
        D5.a_2.n(encoder, "encoder");
        D5.a_2.n(value, "value");
        SerialDescriptor desc = descriptor;
        // Every element is written between beginStructure and endStructure on this one
        // CompositeEncoder, in index order 0 to 41.
        CompositeEncoder output = encoder.beginStructure(desc);
        GetUserInfoResponseCompanion companion = GetUserInfoResponse.Companion;
        // An optional element is written only when output.shouldEncodeElementDefault(desc, 0) returns true or its value
        // differs from its default. The default is null for strings and locationId, false for
        // booleans and 0 for xTokenIssuedAt.
        if (output.shouldEncodeElementDefault(desc, 0) || value.status != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.status);
        }
        // uid, display_name and primary_alias_type are required in the descriptor, so they are
        // written every time with no default check.
        output.encodeLongElement(desc, 1, value.uid);
        output.encodeStringElement(desc, 2, value.displayName);
        if (output.shouldEncodeElementDefault(desc, 3) || value.normalizedDisplayLogin != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.normalizedDisplayLogin);
        }
        output.encodeIntElement(desc, 4, value.primaryAliasType);
        if (output.shouldEncodeElementDefault(desc, 5) || value.nativeDefaultEmail != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.nativeDefaultEmail);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || value.avatarUrl != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.avatarUrl);
        }
        // Example: when isAvatarEmpty is false and the format does not ask for defaults, element 7
        // is left out of the output; when it is true, element 7 is written.
        if (output.shouldEncodeElementDefault(desc, 7) || value.isAvatarEmpty) {
            output.encodeBooleanElement(desc, 7, value.isAvatarEmpty);
        }
        if (output.shouldEncodeElementDefault(desc, 8) || value.socialProvider != null) {
            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.socialProvider);
        }
        if (output.shouldEncodeElementDefault(desc, 9) || value.hasPassword) {
            output.encodeBooleanElement(desc, 9, value.hasPassword);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || value.yandexoidLogin != null) {
            output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.yandexoidLogin);
        }
        if (output.shouldEncodeElementDefault(desc, 11) || value.isBetaTester) {
            output.encodeBooleanElement(desc, 11, value.isBetaTester);
        }
        if (output.shouldEncodeElementDefault(desc, 12) || value.hasPlus) {
            output.encodeBooleanElement(desc, 12, value.hasPlus);
        }
        if (output.shouldEncodeElementDefault(desc, 13) || value.hasMusicSubscription) {
            output.encodeBooleanElement(desc, 13, value.hasMusicSubscription);
        }
        if (output.shouldEncodeElementDefault(desc, 14) || value.firstName != null) {
            output.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, value.firstName);
        }
        if (output.shouldEncodeElementDefault(desc, 15) || value.lastName != null) {
            output.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, value.lastName);
        }
        if (output.shouldEncodeElementDefault(desc, 16) || value.birthday != null) {
            output.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, value.birthday);
        }
        // xTokenIssuedAt is the only optional int, and a value of 0 counts as its default. So 0 is
        // omitted unless the format asks for defaults, while any other value, including a negative
        // one, is written.
        if (output.shouldEncodeElementDefault(desc, 17) || value.xTokenIssuedAt != 0) {
            output.encodeIntElement(desc, 17, value.xTokenIssuedAt);
        }
        if (output.shouldEncodeElementDefault(desc, 18) || value.displayLogin != null) {
            output.encodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, value.displayLogin);
        }
        if (output.shouldEncodeElementDefault(desc, 19) || value.publicId != null) {
            output.encodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, value.publicId);
        }
        if (output.shouldEncodeElementDefault(desc, 20) || value.isChild) {
            output.encodeBooleanElement(desc, 20, value.isChild);
        }
        if (output.shouldEncodeElementDefault(desc, 21) || value.machineReadableLogin != null) {
            output.encodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, value.machineReadableLogin);
        }
        if (output.shouldEncodeElementDefault(desc, 22) || value.is2faEnabled) {
            output.encodeBooleanElement(desc, 22, value.is2faEnabled);
        }
        if (output.shouldEncodeElementDefault(desc, 23) || value.isSms2faEnabled) {
            output.encodeBooleanElement(desc, 23, value.isSms2faEnabled);
        }
        if (output.shouldEncodeElementDefault(desc, 24) || value.isRfc2faEnabled) {
            output.encodeBooleanElement(desc, 24, value.isRfc2faEnabled);
        }
        // partitions is written when the format asks for defaults, or when D5.a_2.f, given the
        // value and PartitionListCompanion.getDefault(), returns false.
        if (output.shouldEncodeElementDefault(desc, 25) || !D5.a_2.f(value.partitions, PartitionListCompanion.getDefault())) {
            output.encodeSerializableElement(desc, 25, PartitionListSerializer.INSTANCE, value.partitions);
        }
        if (output.shouldEncodeElementDefault(desc, 26) || value.pictureLoginForbidden) {
            output.encodeBooleanElement(desc, 26, value.pictureLoginForbidden);
        }
        if (output.shouldEncodeElementDefault(desc, 27) || value.isXtokenTrusted) {
            output.encodeBooleanElement(desc, 27, value.isXtokenTrusted);
        }
        if (output.shouldEncodeElementDefault(desc, 28) || value.plusCard) {
            output.encodeBooleanElement(desc, 28, value.plusCard);
        }
        if (output.shouldEncodeElementDefault(desc, 29) || value.proCard) {
            output.encodeBooleanElement(desc, 29, value.proCard);
        }
        if (output.shouldEncodeElementDefault(desc, 30) || value.hasFamily) {
            output.encodeBooleanElement(desc, 30, value.hasFamily);
        }
        if (output.shouldEncodeElementDefault(desc, 31) || value.driveUser) {
            output.encodeBooleanElement(desc, 31, value.driveUser);
        }
        if (output.shouldEncodeElementDefault(desc, 32) || value.isTaxiCompanyBound) {
            output.encodeBooleanElement(desc, 32, value.isTaxiCompanyBound);
        }
        // locationId is compared with null, so a boxed Long holding 0 is still written.
        if (output.shouldEncodeElementDefault(desc, 33) || value.locationId != null) {
            output.encodeNullableSerializableElement(desc, 33, LongSerializer.INSTANCE, value.locationId);
        }
        if (output.shouldEncodeElementDefault(desc, 34) || value.isComplete) {
            output.encodeBooleanElement(desc, 34, value.isComplete);
        }
        if (output.shouldEncodeElementDefault(desc, 35) || value.isCompletionAvailable) {
            output.encodeBooleanElement(desc, 35, value.isCompletionAvailable);
        }
        if (output.shouldEncodeElementDefault(desc, 36) || value.isCompletionRecommended) {
            output.encodeBooleanElement(desc, 36, value.isCompletionRecommended);
        }
        if (output.shouldEncodeElementDefault(desc, 37) || value.isCompletionRequired) {
            output.encodeBooleanElement(desc, 37, value.isCompletionRequired);
        }
        if (output.shouldEncodeElementDefault(desc, 38) || value.completionUrl != null) {
            output.encodeNullableSerializableElement(desc, 38, StringSerializer.INSTANCE, value.completionUrl);
        }
        // members is checked against EmptyList.INSTANCE through the same D5.a_2.f call. It is
        // encoded with childSerializers slot 39, the same serializer deserialize reads it with.
        if (output.shouldEncodeElementDefault(desc, 39) || !D5.a_2.f(value.members, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 39, GetUserInfoResponse.childSerializers[39], value.members);
        }
        if (output.shouldEncodeElementDefault(desc, 40) || value.xTokenClientId != null) {
            output.encodeNullableSerializableElement(desc, 40, StringSerializer.INSTANCE, value.xTokenClientId);
        }
        if (output.shouldEncodeElementDefault(desc, 41) || value.xTokenNeedReset) {
            output.encodeBooleanElement(desc, 41, value.xTokenNeedReset);
        }
        // Closes the structure opened by beginStructure. At least the required elements 1, 2 and 4
        // have been written inside it.
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array, because this serializer takes no serializers for type
        // arguments.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
