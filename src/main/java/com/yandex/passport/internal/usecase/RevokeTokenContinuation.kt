/*
 * Keeps RevokeTokenParams so that execute on RevokeMasterTokenUseCase can run later.
 */
package com.yandex.passport.internal.usecase

class RevokeTokenContinuation(private val useCase: RevokeMasterTokenUseCase, private val params: RevokeTokenParams) {

    suspend fun run(): Result<Unit> {
        return useCase.execute(params)
    }
}
