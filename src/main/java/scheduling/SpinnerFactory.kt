package scheduling

import androidx.work.Constraints
import androidx.work.ListenableWorker
import interval.ClickHandler

/**
 * A unique one-time WorkManager job: its name, the wait before a retry, the worker class and,
 * when given, its constraints and a start delay.
 */
class SpinnerFactory(
    val uniqueName: String,
    val backoff: ClickHandler,
    val workerClass: Class<out ListenableWorker>,
    val constraints: Constraints?,
    val initialDelay: ClickHandler?,
)
