package com.yandex.passport.internal.methods

/** The name the request holders give [ApiMethod]. */
typealias k2_2 = ApiMethod
