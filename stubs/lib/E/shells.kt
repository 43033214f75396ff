// Compile-only shells for library internals that no screen reaches; never run.
package E

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

interface A0_2 {
    fun d(scope: Any?, target: Y_2, completion: Continuation<*>): Any?
}

interface Y_2

class Q0_2(reader: Any?, completion: Continuation<*>?)

class v0_2(arity: Int, completion: Continuation<*>?, kind: Int)

class y0_2(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int)

object d_2 {
    @JvmStatic
    fun D(context: CoroutineContext): FrameClock = throw UnsupportedOperationException()

    interface FrameClock {
        fun p(block: Any?, completion: Continuation<*>): Any?
    }
}
