package app.callbacks2

import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.entities.PersonProfile

/**
 * The account backend's profile update (AuthUrlProvider.updatePersonProfile, kind 5, the only
 * kind built): a POST under the account's master token, in the track the update was started in,
 * with the profile's names, birthday and gender in the fields the user info is read from. Fields
 * the profile leaves null are not sent.
 */
class ProfileUpdateRequest(
    private val masterToken: String?,
    private val profile: PersonProfile,
    private val trackId: String?,
    private val kind: Int,
) : (PostRequestBuilder) -> Unit {
    override fun invoke(builder: PostRequestBuilder) {
        builder.addPathSegment("/1/bundle/account/person/")
        builder.addHeader("Ya-Consumer-Authorization", "OAuth $masterToken")
        builder.addField("track_id", trackId)
        builder.addField("display_name", profile.displayName)
        builder.addField("firstname", profile.firstName)
        builder.addField("lastname", profile.lastName)
        builder.addField("birthday", profile.birthday)
        builder.addField("gender", profile.gender?.name?.lowercase())
    }
}
