package com.yandex.passport.sloth.dependencies

/** The flags the web login engine is given (FlagsHolder keeps them). */
interface SlothFlags
