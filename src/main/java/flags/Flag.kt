package flags

/** An on/off option handed to a task (dispatch2 SwitchLambda's storage step: make the parent folders too). */
class Flag(@JvmField val value: Boolean)
