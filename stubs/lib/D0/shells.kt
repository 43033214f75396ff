// Compile-only shells for library internals that no screen reaches; never run.
package D0

import kotlin.coroutines.Continuation

class p_2(producer: Any?) {
    fun f(collector: Any?, completion: Continuation<*>): Any? = throw UnsupportedOperationException()
}
