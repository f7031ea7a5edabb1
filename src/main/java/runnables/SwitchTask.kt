package runnables

import app.callback.Callback
import app.network.FileResultFactory
import app.network.ValueOrError
import app.payment.PaymentResult
import flags.Flag
import java.io.File

/**
 * A task over its captures; [kind] picks the body. Kind 3 (dispatch2 SwitchLambda 22, posted to
 * the main thread) hands the Google Pay payment's result to its callback. Kind 5 (the storage
 * step, run on the file storage's executor) makes the folder at the path, with its parents when
 * the flag is on, and gives Unit or the I/O error, as FileSystem.createDirectory does.
 */
class SwitchTask(
    @JvmField val target: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val kind: Int
) : Runnable, () -> Any? {
    override fun run() {
        invoke()
    }

    override fun invoke(): Any? = when (kind) {
        3 -> {
            (arg2 as Callback).onSuccess(arg1 as PaymentResult)
            Unit
        }
        else -> {
            val path = arg1 as String
            val directory = File(path)
            val made = directory.isDirectory || if ((arg2 as Flag).value) directory.mkdirs() else directory.mkdir()
            if (made) ValueOrError(Unit, null) else ValueOrError(null, FileResultFactory.ioError(path, null))
        }
    }
}
