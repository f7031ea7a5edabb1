package interval

import java.util.concurrent.TimeUnit

/**
 * A duration: [amount] of [unit].
 */
data class ClickHandler(val amount: Long, val unit: TimeUnit)
