package com.yandex.passport.internal.network.client

import com.yandex.passport.api.ApiFlavor
import com.yandex.passport.internal.entities.PersonProfile
import com.yandex.passport.internal.network.AuthApiClient
import okhttp3.Response
import org.json.JSONObject

/**
 * Reads the person profile out of the account bundle's answer (FetchPersonProfileCoroutine's
 * /1/bundle/account/ request): the user info's display name, first and last name, birthday and
 * gender, in the fields the profile update sends them in (ProfileUpdateRequest: the gender by its
 * lower-case name), and the display name variants when the answer lists them ("display_names",
 * a list or the variants by kind). A missing field is null; an error answer is thrown as the
 * client's answers are checked.
 */
object EnumArgumentCodec : (Response) -> PersonProfile {
    override fun invoke(response: Response): PersonProfile {
        val json = AuthApiClient.parseJson(response)
        AuthApiClient.checkErrors(json)
        val info = json.optJSONObject("user_info") ?: json
        fun string(key: String): String? = if (info.isNull(key)) null else info.optString(key)
        val gender = string("gender")?.let { name -> ApiFlavor.values().firstOrNull { it.name.equals(name, ignoreCase = true) } }
        return PersonProfile(
            string("display_name"),
            string("firstname"),
            string("lastname"),
            string("birthday"),
            gender,
            displayNames(info),
        )
    }

    private fun displayNames(info: JSONObject): ArrayList<String>? {
        info.optJSONArray("display_names")?.let { list ->
            return (0 until list.length()).mapTo(ArrayList<String>()) { list.getString(it) }
        }
        val variants = info.optJSONObject("display_names") ?: return null
        return variants.keys().asSequence().mapTo(ArrayList<String>()) { variants.getString(it) }
    }
}
