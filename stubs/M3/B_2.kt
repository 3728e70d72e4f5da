// Stand-in for kotlinx.coroutines.flow.StateFlowKt (R8 name M3.B): MutableStateFlow(value) (b).
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package M3

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Builds a real MutableStateFlow starting at value, delegated through a private class so that it
 * also carries L_2's methods.
 */
object B_2 {
    @JvmStatic
    fun b(value: Any?): L_2 = StateFlow(MutableStateFlow(value))

    private class StateFlow(flow: MutableStateFlow<Any?>) : L_2, MutableStateFlow<Any?> by flow
}
