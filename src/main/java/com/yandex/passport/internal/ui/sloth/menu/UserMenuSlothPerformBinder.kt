package com.yandex.passport.internal.ui.sloth.menu

import com.yandex.passport.internal.sloth.performers.usermenu.FinishWithItemCommandPerformer
import com.yandex.passport.sloth.command.JsExternalCommandPerformer
import com.yandex.passport.sloth.command.SlothMethod
import com.yandex.passport.sloth.dependencies.PerformerDependencies

internal class UserMenuSlothPerformBinder(
    private val finishWithItemCommandPerformer: FinishWithItemCommandPerformer
) : PerformerDependencies {

    /**
     * Only FinishWithItem is mapped to a performer; the unchecked cast adapts it to the caller's
     * type parameter D.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <D> getPerformerForCommand(method: SlothMethod): JsExternalCommandPerformer<D> {
        val performer = when (method) {
            SlothMethod.FinishWithItem -> finishWithItemCommandPerformer
            else -> null
        }
        return performer as JsExternalCommandPerformer<D>
    }
}
