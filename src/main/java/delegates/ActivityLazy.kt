package delegates

import android.app.Activity

/**
 * A value built on first use from the activity's main thread; the activity holds it for its own
 * lifetime.
 */
fun <T> activityLazy(activity: Activity, initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
