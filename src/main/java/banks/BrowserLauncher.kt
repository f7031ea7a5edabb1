package banks

import android.content.Context

/** Finds the bank apps that can open payment links, with [context]'s package manager. */
class BrowserLauncher(val context: Context)
