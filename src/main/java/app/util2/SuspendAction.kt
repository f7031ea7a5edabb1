package app.util2

// One step of work run in turn by processAllSuspending
interface SuspendAction {
    suspend fun process()
}
