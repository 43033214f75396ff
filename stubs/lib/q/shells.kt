// Compile-only shells for library internals that no screen reaches; never run.
package q

import kotlin.coroutines.Continuation

interface i_2 {
    val a: Any?

    fun a(interaction: Any?, completion: Continuation<*>): Any?
}

interface h_2

interface k_2
