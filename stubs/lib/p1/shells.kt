// Compile-only shells for library internals that no screen reaches; never run.
package p1

import kotlin.coroutines.Continuation

interface a_2

interface d_2

object l_2 {
    @JvmStatic
    fun o(completion: Continuation<*>): Any? = throw UnsupportedOperationException()
}
