// Compile-only shells for library internals that no screen reaches; never run.
package v0

import kotlin.coroutines.Continuation

abstract class d_2 {
    companion object {
        @JvmStatic
        fun a(callback: d_2?, session: Any?, bounds: Any?, completion: Continuation<*>): Any? = throw UnsupportedOperationException()
    }
}
