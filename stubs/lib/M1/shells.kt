// Compile-only shells for library internals that no screen reaches; never run.
package M1

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

interface p_2 {
    fun b(cause: CancellationException?)
}

interface b_2 : p_2

class a_2(channel: b_2) {
    fun b(completion: Continuation<*>): Any? = throw UnsupportedOperationException()

    fun c(): Any? = throw UnsupportedOperationException()
}

object i_2 {
    @JvmStatic
    fun a(capacity: Int, overflow: Any?, mask: Int): Any? = throw UnsupportedOperationException()
}

class n_2(context: CoroutineContext, channel: Any?) {
    fun e0(start: Int, receiver: Any?, block: Any?) {}
}
