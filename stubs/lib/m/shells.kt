// Compile-only shells for library internals that no screen reaches; never run.
package m

import kotlin.coroutines.Continuation

object f {
    @JvmField
    val a: Any? = null
}

interface j_2

class D_2(state: Any?, transition: Any?, frameRef: Any?, scope: Any?, kind: Int)

class E_2(arity: Int, completion: Continuation<*>?)

interface F_2
