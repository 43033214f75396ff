// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package p1

import kotlin.coroutines.Continuation

interface a_2

interface d_2

object l_2 {
    @JvmStatic
    fun o(completion: Continuation<*>): Any? = throw UnsupportedOperationException()
}
