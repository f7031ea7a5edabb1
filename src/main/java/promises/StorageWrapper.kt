package promises

/** The file storage a chain of file tasks runs its steps in (dispatch2 SwitchLambda's storage step). */
class StorageWrapper(@JvmField val storage: Any?)
