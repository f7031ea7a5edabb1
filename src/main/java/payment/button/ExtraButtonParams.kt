package payment.button

/**
 * Extra settings of the button shown with the new card form (ResultOpenNewCard's params); DEFAULT
 * is the button as it is.
 */
class ExtraButtonParams private constructor() {
    companion object {
        @JvmField
        val DEFAULT = ExtraButtonParams()
    }
}
