/*
 * Routes each RemoveAccountTask event to a BindCardBinding screen action: CLOSE closes the screen,
 * the OPEN constants open the native or web screen with false, and the REOPEN constants do the
 * same with true.
 */
package app.observer

class ScreenEventHandler(private val fragment: BindCardBinding) : (RemoveAccountTask) -> Unit {

    override fun invoke(event: RemoveAccountTask) {
        when (event) {
            PassportException.CLOSE -> fragment.closeScreen()
            PassportException.OPEN_NATIVE -> BindCardBinding.openNativeScreen(fragment, false)
            PassportException.REOPEN_NATIVE -> BindCardBinding.openNativeScreen(fragment, true)
            PassportException.OPEN_WEB -> BindCardBinding.openWebScreen(fragment, false)
            PassportException.REOPEN_WEB -> BindCardBinding.openWebScreen(fragment, true)
        }
    }
}
