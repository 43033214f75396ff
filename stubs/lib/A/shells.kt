// Compile-only shells for library internals that no screen reaches; never run.
package A

import kotlin.coroutines.Continuation

class a_2(kind: Int, scope: Any?)

interface b_2

class d_2(node: Any?, coordinates: Any?, boundsProvider: Any?, completion: Continuation<*>?)

abstract class e_2 {
    lateinit var A_3: Interactions

    interface Interactions {
        fun g(interaction: Any?)
    }
}

class h_2(kind: Int, target: Any?, scope: Any?)

interface m_2 {
    fun a(completion: Continuation<*>): Any?
}

class q_2(kind: Int, flow: Any?, transform: Any?)
