package com.yandex.passport.internal.sloth

/** The EULA texts a web page can ask for, by the key it sends. */
enum class EulaType(val key: String) {
    REG_FORMAT("regFormat"),
    USER_AGREEMENT("userAgreement"),
    USER_AGREEMENT_URL("userAgreementUrl"),
    PRIVACY_POLICY("privacyPolicy"),
    PRIVACY_POLICY_URL("privacyPolicyUrl"),
    TAXI_AGREEMENT("taxiAgreement");

    companion object {
        @JvmField
        val byName: Map<String, EulaType> = entries.associateBy { it.key }
    }
}

object SlothEulaKeys {
    /** The keys every answer holds, whatever the page asked for. */
    @JvmField
    val DEFAULTS: Set<String> = setOf(EulaType.REG_FORMAT.key, EulaType.USER_AGREEMENT.key, EulaType.PRIVACY_POLICY.key)
}
