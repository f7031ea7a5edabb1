package components

import javax.inject.Provider

/**
 * The stored contents' component holder: [components] gives the stage the contents request runs
 * in (dispatch2 SwitchLambda kind 27).
 */
class ComponentProvider(@JvmField val components: Components) {
    class Components(@JvmField val resultStage: Provider<*>)
}
