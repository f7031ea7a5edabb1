package app.feature

import kotlinx.coroutines.flow.emptyFlow

/**
 * The features' badge sources: each turns the navigation state into the flow of badge texts its
 * feature shows. The main screen shows no badge.
 */
enum class FeatureLambdas : (Any?) -> Any? {
    MAIN_SCREEN_STATE;

    override fun invoke(state: Any?): Any? = emptyFlow<String>()
}
