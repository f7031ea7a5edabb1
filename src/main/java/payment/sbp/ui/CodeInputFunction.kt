/*
 * Passes an entered code string to ChallengerViewModel.verifyGuess. Kind 0 sends it unchanged, and
 * every other kind runs insertSeparator on it first.
 */
package payment.sbp.ui

internal class CodeInputFunction(
    private val kind: Int,
    private val receiver: ChallengerViewModel,
) : (String) -> Unit {

    override fun invoke(p1: String) {
        when (kind) {
            0 -> {
                receiver.verifyGuess(p1)
            }

            else -> {
                // Separator position depends on the length of the entered code.
                val formatted = if (p1.length == 3) {
                    // For example, a 3-character code uses argument 1, while a 4- or 6-character
                    // code uses 2.
                    ChallengerViewModel.insertSeparator(1, p1)
                } else {
                    ChallengerViewModel.insertSeparator(2, p1)
                }
                receiver.verifyGuess(formatted)
            }
        }
    }
}
