package hint

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest

/** A request for the device's phone number hint; [flags] are kept for the caller, Play takes none. */
class PhoneHintRequest(@JvmField val flags: Int) {
    /** Play services' form of the request. */
    fun toPlayRequest(): GetPhoneNumberHintIntentRequest = GetPhoneNumberHintIntentRequest.builder().build()
}
