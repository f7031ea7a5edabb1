/*
 * Holds a decoded full user info answer in public final fields that the serialization constructor
 * fills once. The constructor checks the seen bits of the three required elements, then copies
 * every argument as given, except members, which becomes an empty list when its bit is unset.
 * childSerializers sets a serializer only at index 39, the members list of raw JSON elements;
 * every other slot is null.
 */
package com.yandex.passport.internal.network.backend.requests;

import java.util.List;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.entities.PartitionList;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;

/**
 * The full user info answer, its 42 elements in the order GetUserInfoResponseSerializer reads
 * them: uid, display_name and primary_alias_type are required; an element the answer leaves out
 * keeps its default (null, false, 0, members empty).
 */
public final class GetUserInfoResponse {
    public static final GetUserInfoResponseCompanion Companion = new GetUserInfoResponseCompanion();
    /** Only members (element 39) has a serializer of its own: a list of the raw JSON entries. */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, BuiltinSerializersKt.ListSerializer(JsonElement.Companion.serializer()), null, null};

    /**
     * Element 0 and not required, so it can be null.
     */
    public final String status;
    /**
     * Element 1, bit 2 in seenMask0 and part of the required mask.
     */
    public final long uid;
    /**
     * Element 2, bit 4 in seenMask0, also required.
     */
    public final String displayName;
    public final String normalizedDisplayLogin;
    /**
     * Element 4, bit 16 in seenMask0, the third required element.
     */
    public final int primaryAliasType;
    public final String nativeDefaultEmail;
    public final String avatarUrl;
    public final boolean isAvatarEmpty;
    public final String socialProvider;
    public final boolean hasPassword;
    public final String yandexoidLogin;
    public final boolean isBetaTester;
    public final boolean hasPlus;
    public final boolean hasMusicSubscription;
    public final String firstName;
    public final String lastName;
    public final String birthday;
    public final int xTokenIssuedAt;
    public final String displayLogin;
    public final String publicId;
    public final boolean isChild;
    public final String machineReadableLogin;
    public final boolean is2faEnabled;
    public final boolean isSms2faEnabled;
    public final boolean isRfc2faEnabled;
    public final PartitionList partitions;
    public final boolean pictureLoginForbidden;
    public final boolean isXtokenTrusted;
    public final boolean plusCard;
    public final boolean proCard;
    public final boolean hasFamily;
    public final boolean driveUser;
    public final boolean isTaxiCompanyBound;
    /**
     * Boxed Long, so null is possible here, which no primitive field can carry.
     */
    public final Long locationId;
    public final boolean isComplete;
    public final boolean isCompletionAvailable;
    public final boolean isCompletionRecommended;
    public final boolean isCompletionRequired;
    public final String completionUrl;
    /**
     * Raw List (element 39) of JSON entries; the constructor gives it its empty default.
     */
    public final List members;
    public final String xTokenClientId;
    public final boolean xTokenNeedReset;

    /** Serialization constructor: seenMask0 holds the seen bits of elements 0-31, seenMask1 of 32-41. */
    public GetUserInfoResponse(int seenMask0, int seenMask1, String status, long uid, String displayName, String normalizedDisplayLogin, int primaryAliasType, String nativeDefaultEmail, String avatarUrl, boolean isAvatarEmpty, String socialProvider, boolean hasPassword, String yandexoidLogin, boolean isBetaTester, boolean hasPlus, boolean hasMusicSubscription, String firstName, String lastName, String birthday, int xTokenIssuedAt, String displayLogin, String publicId, boolean isChild, String machineReadableLogin, boolean is2faEnabled, boolean isSms2faEnabled, boolean isRfc2faEnabled, PartitionList partitions, boolean pictureLoginForbidden, boolean isXtokenTrusted, boolean plusCard, boolean proCard, boolean hasFamily, boolean driveUser, boolean isTaxiCompanyBound, Long locationId, boolean isComplete, boolean isCompletionAvailable, boolean isCompletionRecommended, boolean isCompletionRequired, String completionUrl, List members, String xTokenClientId, boolean xTokenNeedReset) {
        // 22 is 2 + 4 + 16, the bits of elements 1, 2 and 4 (uid, displayName, primaryAliasType).
        // Example: seenMask0 = 7 lacks bit 16, so 7 & 22 = 6, not 22, and the missing-fields
        // report runs.
        if ((seenMask0 & 22) != 22) {
            // The helper gets the actual mask, the required mask and the serializer's descriptor,
            // which lists the element names.
            CommonUtilsKt.throwMissingSerialFields(seenMask0, 22, GetUserInfoResponseSerializer.descriptor);
        }
        // Apart from members, no default is applied here: an element that was not seen keeps
        // whatever value the caller passed in its slot.
        this.status = status;
        this.uid = uid;
        this.displayName = displayName;
        this.normalizedDisplayLogin = normalizedDisplayLogin;
        this.primaryAliasType = primaryAliasType;
        this.nativeDefaultEmail = nativeDefaultEmail;
        this.avatarUrl = avatarUrl;
        this.isAvatarEmpty = isAvatarEmpty;
        this.socialProvider = socialProvider;
        this.hasPassword = hasPassword;
        this.yandexoidLogin = yandexoidLogin;
        this.isBetaTester = isBetaTester;
        this.hasPlus = hasPlus;
        this.hasMusicSubscription = hasMusicSubscription;
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthday = birthday;
        this.xTokenIssuedAt = xTokenIssuedAt;
        this.displayLogin = displayLogin;
        this.publicId = publicId;
        this.isChild = isChild;
        this.machineReadableLogin = machineReadableLogin;
        this.is2faEnabled = is2faEnabled;
        this.isSms2faEnabled = isSms2faEnabled;
        this.isRfc2faEnabled = isRfc2faEnabled;
        this.partitions = partitions;
        this.pictureLoginForbidden = pictureLoginForbidden;
        this.isXtokenTrusted = isXtokenTrusted;
        this.plusCard = plusCard;
        this.proCard = proCard;
        this.hasFamily = hasFamily;
        this.driveUser = driveUser;
        this.isTaxiCompanyBound = isTaxiCompanyBound;
        this.locationId = locationId;
        this.isComplete = isComplete;
        this.isCompletionAvailable = isCompletionAvailable;
        this.isCompletionRecommended = isCompletionRecommended;
        this.isCompletionRequired = isCompletionRequired;
        this.completionUrl = completionUrl;
        // members is element 39, bit 39 - 32 = 7 of seenMask1, i.e. 128. When that bit is clear
        // the passed list is ignored, even a null, and the shared empty list is stored; with it
        // set the passed list is kept as is.
        this.members = (seenMask1 & 128) == 0 ? EmptyList.INSTANCE : members;
        this.xTokenClientId = xTokenClientId;
        this.xTokenNeedReset = xTokenNeedReset;
    }
}
