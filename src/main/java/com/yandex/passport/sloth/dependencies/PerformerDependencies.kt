package com.yandex.passport.sloth.dependencies

import com.yandex.passport.sloth.command.CommandMethod
import com.yandex.passport.sloth.command.CommandPerformer

/** The host's own commands: the performer for [method], or null where the host has none. */
interface PerformerDependencies {
    fun <D> getPerformerForCommand(method: CommandMethod): CommandPerformer<D>?
}
