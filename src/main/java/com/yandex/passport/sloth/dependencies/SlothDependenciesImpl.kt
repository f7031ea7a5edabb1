package com.yandex.passport.sloth.dependencies

/** What a flow adds to a session: the performers of its own commands. */
class SlothDependenciesImpl(val performerDependencies: PerformerDependencies)
