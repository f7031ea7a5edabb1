/*
 * Holds one account's user-info response: the raw body, its ETag and fetch time, plus typed fields
 * that fromJson pulls out of the body with org.json. fromJson requires uid, display_name and
 * primary_alias_type and lets the rest fall back to null, false, 0 or an empty partition list.
 * writeToParcel flattens every field in constructor order for ParcelableFactory selector 19, and
 * the data class derives equals, hashCode and copy from all fields, body included.
 */
package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.ApiUserId
import com.yandex.passport.internal.credentials.ParcelableFactory
import org.json.JSONObject

/**
 * What the backend knows of an account: the JSON body as received (an account stores it as its
 * user-info body), its ETag, the time it was fetched, and the fields read from the body.
 */
data class UserInfo(
    @JvmField val body: String,
    @JvmField val eTag: String?,
    @JvmField val time: Long,
    @JvmField val uid: Long,
    @JvmField val displayName: String,
    @JvmField val normalizedDisplayLogin: String?,
    @JvmField val primaryAliasType: Int,
    @JvmField val nativeDefaultEmail: String?,
    @JvmField val avatarUrl: String?,
    @JvmField val isAvatarEmpty: Boolean,
    @JvmField val socialProviderCode: String?,
    @JvmField val hasPassword: Boolean,
    @JvmField val yandexoidLogin: String?,
    @JvmField val isBetaTester: Boolean,
    @JvmField val hasPlus: Boolean,
    @JvmField val hasMusicSubscription: Boolean,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val birthday: String?,
    @JvmField val xTokenIssuedAt: Int,
    @JvmField val displayLogin: String?,
    @JvmField val publicId: String?,
    @JvmField val isChild: Boolean,
    @JvmField val machineReadableLogin: String?,
    @JvmField val is2faEnabled: Boolean,
    @JvmField val isSms2faEnabled: Boolean,
    @JvmField val isRfc2faEnabled: Boolean,
    @JvmField val partitions: PartitionList,
    @JvmField val pictureLoginForbidden: Boolean,
    @JvmField val isXtokenTrusted: Boolean,
    @JvmField val hasPlusCard: Boolean,
    @JvmField val hasProCard: Boolean,
    @JvmField val hasFamily: Boolean,
    @JvmField val isDriveUser: Boolean,
    @JvmField val isTaxiCompanyBound: Boolean,
    @JvmField val locationId: Long?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /** ParcelableFactory case 19 reads the fields back in this order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The body goes first and verbatim, so the parcel carries the same JSON text the account
        // stores.
        parcel.writeString(body)
        parcel.writeString(eTag)
        parcel.writeLong(time)
        parcel.writeLong(uid)
        parcel.writeString(displayName)
        parcel.writeString(normalizedDisplayLogin)
        parcel.writeInt(primaryAliasType)
        parcel.writeString(nativeDefaultEmail)
        parcel.writeString(avatarUrl)
        // Booleans travel as ints, 1 for true and 0 for false, as with every flag in this
        // sequence.
        parcel.writeInt(if (isAvatarEmpty) 1 else 0)
        parcel.writeString(socialProviderCode)
        parcel.writeInt(if (hasPassword) 1 else 0)
        parcel.writeString(yandexoidLogin)
        parcel.writeInt(if (isBetaTester) 1 else 0)
        parcel.writeInt(if (hasPlus) 1 else 0)
        parcel.writeInt(if (hasMusicSubscription) 1 else 0)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(birthday)
        parcel.writeInt(xTokenIssuedAt)
        parcel.writeString(displayLogin)
        parcel.writeString(publicId)
        parcel.writeInt(if (isChild) 1 else 0)
        parcel.writeString(machineReadableLogin)
        parcel.writeInt(if (is2faEnabled) 1 else 0)
        parcel.writeInt(if (isSms2faEnabled) 1 else 0)
        parcel.writeInt(if (isRfc2faEnabled) 1 else 0)
        // Partitions go as a plain string list of their values rather than through
        // PartitionList.writeToParcel, so the parcel holds strings, not ApiUserId records.
        parcel.writeStringList(partitions.partitions.map { it.value })
        parcel.writeInt(if (pictureLoginForbidden) 1 else 0)
        parcel.writeInt(if (isXtokenTrusted) 1 else 0)
        parcel.writeInt(if (hasPlusCard) 1 else 0)
        parcel.writeInt(if (hasProCard) 1 else 0)
        parcel.writeInt(if (hasFamily) 1 else 0)
        parcel.writeInt(if (isDriveUser) 1 else 0)
        parcel.writeInt(if (isTaxiCompanyBound) 1 else 0)
        // A nullable long has no direct Parcel call, so a presence int comes first and the long
        // follows only when it is 1: null writes just 0, while 42 writes 1 then 42.
        if (locationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(locationId)
        }
    }

    companion object {
        /**
         * The factory is built untyped and cast, so selector 19 has to produce a UserInfo for this
         * creator to hand back the right type.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = ParcelableFactory(19) as Parcelable.Creator<UserInfo>

        /**
         * Reads the account fields of a user-info response body. uid, display_name and
         * primary_alias_type must be there; every other field may be missing.
         */
        @JvmStatic
        fun fromJson(time: Long, body: String, eTag: String?): UserInfo {
            // JSONObject throws JSONException when body is not a JSON object, so malformed text
            // yields no UserInfo.
            val json = JSONObject(body)
            // isNull is true both for a missing key and for JSON null, so either gives Kotlin
            // null; any other value, numbers included, comes back as its string form.
            fun string(key: String): String? = if (json.isNull(key)) null else json.optString(key)
            // A missing key reads as false, so an absent flag leaves the feature off.
            fun flag(key: String): Boolean = json.optBoolean(key, false)
            val partitionsJson = json.optJSONArray("partitions")
            // When "partitions" is absent or not an array the range is empty, so the lambda and
            // its !! never run against a null array and the list comes out empty.
            val partitions = (0 until (partitionsJson?.length() ?: 0)).map { index ->
                val value = partitionsJson!!.getString(index)
                // Each element goes through ApiUserId.validate before it becomes an ApiUserId, in
                // the array's order.
                ApiUserId.validate(value)
                ApiUserId(value)
            }
            // The three required fields use getLong, getString and getInt, which throw
            // JSONException when the key is missing; plus_card and pro_card count only presence,
            // so {"plus_card":{}} gives hasPlusCard true and "plus_card":null gives false;
            // location_id stays null unless present and non-null.
            return UserInfo(
                body = body,
                eTag = eTag,
                time = time,
                uid = json.getLong("uid"),
                displayName = json.getString("display_name"),
                normalizedDisplayLogin = string("normalized_display_login"),
                primaryAliasType = json.getInt("primary_alias_type"),
                nativeDefaultEmail = string("native_default_email"),
                avatarUrl = string("avatar_url"),
                isAvatarEmpty = flag("is_avatar_empty"),
                socialProviderCode = string("social_provider"),
                hasPassword = flag("has_password"),
                yandexoidLogin = string("yandexoid_login"),
                isBetaTester = flag("is_beta_tester"),
                hasPlus = flag("has_plus"),
                hasMusicSubscription = flag("has_music_subscription"),
                firstName = string("firstname"),
                lastName = string("lastname"),
                birthday = string("birthday"),
                xTokenIssuedAt = json.optInt("x_token_issued_at", 0),
                displayLogin = string("display_login"),
                publicId = string("public_id"),
                isChild = flag("is_child"),
                machineReadableLogin = string("machine_readable_login"),
                is2faEnabled = flag("is_2fa_enabled"),
                isSms2faEnabled = flag("is_sms_2fa_enabled"),
                isRfc2faEnabled = flag("is_rfc_2fa_enabled"),
                partitions = PartitionList(partitions),
                pictureLoginForbidden = flag("picture_login_forbidden"),
                isXtokenTrusted = flag("is_xtoken_trusted"),
                hasPlusCard = !json.isNull("plus_card"),
                hasProCard = !json.isNull("pro_card"),
                hasFamily = flag("has_family"),
                isDriveUser = flag("drive_user"),
                isTaxiCompanyBound = flag("is_taxi_company_bound"),
                locationId = if (json.isNull("location_id")) null else json.getLong("location_id"),
            )
        }
    }
}
