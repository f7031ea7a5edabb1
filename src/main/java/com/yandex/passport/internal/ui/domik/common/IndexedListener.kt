package com.yandex.passport.internal.ui.domik.common

import com.google.android.gms.tasks.OnSuccessListener

/** A task success listener that hands the task's result to [action]; [kind] names the call site. */
class IndexedListener(
    @JvmField val kind: Int,
    private val action: (Any?) -> Any?
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        action(result)
    }
}
