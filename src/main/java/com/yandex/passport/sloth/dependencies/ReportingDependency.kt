package com.yandex.passport.sloth.dependencies

/** Where the engine's reports go (the host's SlothReportDelegate). */
interface ReportingDependency
