// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (R8 name M3.L): a real MutableStateFlow
// with R8's short names updateState (i), compareAndSet (g) and setValue (h).
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package M3

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

interface L_2 : MutableStateFlow<Any?> {
    /** updateState(expected, value): a plain set when expected is null, else compareAndSet. */
    fun i(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            this.value = value
            return true
        }
        return compareAndSet(expected, value)
    }

    fun g(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

    fun h(value: Any?) {
        this.value = value
    }
}
