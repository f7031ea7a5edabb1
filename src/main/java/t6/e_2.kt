package t6

import java.io.IOException

/** What a preferences store does with a file it cannot read: it hands the error on. */
class e_2 {
    fun handleCorruption(exception: IOException): Map<String, Any?> = throw exception
}
