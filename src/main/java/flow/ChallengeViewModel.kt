package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

/** The read-only face of a shared flow: collectors see its events, none can emit. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ChallengeViewModel<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
