// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (R8 name M3.w), what asStateFlow() makes:
// the read-only view of a state flow.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package M3

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

class w_2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
