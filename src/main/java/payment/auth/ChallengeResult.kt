package payment.auth

import payment.model.ChallengeData

/** A binding's verification came back as [data]. */
class ChallengeResult(@JvmField val data: ChallengeData)
