package payment.sbp.ui

internal class CodeInputFunction(
    private val kind: Int,
    private val receiver: ChallengeViewModel,
) : (String) -> Unit {

    /**
     * Kind 0 sends the code as entered; any other kind inserts a separator first.
     */
    override fun invoke(p1: String) {
        when (kind) {
            0 -> {
                receiver.verifySbpToken(p1)
            }

            else -> {
                // Separator position depends on the length of the entered code.
                val formatted = if (p1.length == 3) {
                    // Three-character codes use position 1, all others use 2.
                    ChallengeViewModel.insertSeparator(1, p1)
                } else {
                    ChallengeViewModel.insertSeparator(2, p1)
                }
                receiver.verifySbpToken(formatted)
            }
        }
    }
}
