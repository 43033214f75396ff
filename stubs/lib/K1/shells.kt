// Compile-only shells for library internals that no screen reaches; never run.
package K1

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object y_2 {
    @JvmStatic
    fun n(scope: Any?, context: Any?, block: Any?, mask: Int): Any? = throw UnsupportedOperationException()

    @JvmStatic
    fun c(block: Any?, completion: Continuation<*>): Any? = throw UnsupportedOperationException()

    @JvmStatic
    fun f(context: CoroutineContext, added: Any?, isNew: Boolean): CoroutineContext = throw UnsupportedOperationException()

    @JvmStatic
    fun h(context: CoroutineContext): U_2 = throw UnsupportedOperationException()
}

interface F_2 {
    fun g()
}

interface U_2 {
    fun b(cause: CancellationException?)

    fun w(completion: Continuation<*>): Any?
}

class f(mode: Int, delegate: Any?) {
    fun t() {}

    fun k(value: Any?) {}

    fun v(handler: Any?) {}

    fun r(): Any? = throw UnsupportedOperationException()

    fun s(cause: Throwable?) {}
}

class o_2 : RuntimeException()
