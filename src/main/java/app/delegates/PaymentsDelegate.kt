package app.delegates

import kotlinx.serialization.json.JsonElement

/** What the JS bridge's payment calls go through: bind, unbind and verify a card (params: the page's JSON). */
interface PaymentsDelegate {
    suspend fun bindCard(params: String?): Result<JsonElement>

    suspend fun unbindCard(params: String?): Result<JsonElement>

    suspend fun verifyCard(params: String?): Result<Unit>
}
