// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow (R8 name M3.u), and its implementation
// SharedFlowImpl (R8 name M3.A) with tryEmit renamed q.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package M3

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

interface u_2 : MutableSharedFlow<Any?>

class A_2(flow: MutableSharedFlow<Any?>) : u_2, MutableSharedFlow<Any?> by flow {
    fun q(value: Any?): Boolean = tryEmit(value)
}
