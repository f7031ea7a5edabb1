/*
 * Supplies sloth with a performer for each command method. Only FINISH_WITH_ITEM maps to the
 * injected UserMenuPerformer, and every other method gets null. The unchecked cast returns that
 * same performer for whatever data type D is requested.
 */
package com.yandex.passport.internal.ui.sloth.menu

import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuPerformer
import com.yandex.passport.sloth.command.CommandMethod
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.dependencies.PerformerDependencies

internal class UserMenuSlothPerformBinder(
    private val finishWithItemCommandPerformer: UserMenuPerformer
) : PerformerDependencies {

    @Suppress("UNCHECKED_CAST")
    override fun <D> getPerformerForCommand(method: CommandMethod): CommandPerformer<D>? {
        val performer = when (method) {
            CommandMethod.FINISH_WITH_ITEM -> finishWithItemCommandPerformer
            else -> null
        }
        return performer as CommandPerformer<D>?
    }
}
