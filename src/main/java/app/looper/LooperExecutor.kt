package app.looper

import android.os.Handler
import android.os.Looper

// Runs posted work on its looper's thread; runOnLooperBlocking waits on its monitor
class LooperExecutor(looper: Looper) : Handler(looper)
