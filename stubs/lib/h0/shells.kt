// Compile-only shells for library internals that no screen reaches; never run.
package h0

import kotlin.coroutines.Continuation

object c_2 {
    @JvmStatic
    fun m(scope: Any?, block: Any?, completion: Continuation<*>): Any? = throw UnsupportedOperationException()
}
