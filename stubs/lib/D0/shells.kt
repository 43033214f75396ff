// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package D0

import kotlin.coroutines.Continuation

class p_2(producer: Any?) {
    fun f(collector: Any?, completion: Continuation<*>): Any? = throw UnsupportedOperationException()
}
