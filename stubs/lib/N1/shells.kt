// Compile-only shells for library internals that no screen reaches; never run.
package N1

import kotlin.coroutines.Continuation

interface C_2 {
    fun h(): Any?

    fun i(expected: Any?, value: Any?)
}

interface d_2 {
    fun f(collector: Any?, completion: Continuation<*>): Any?
}

interface e_2

class i_2(block: Any?, completion: Continuation<*>?)

object j_2 {
    @JvmField
    val a: Any? = null
}

class m_2(arity: Int, completion: Continuation<*>?)

object s_2 {
    @JvmStatic
    fun k(flow: Any?, collector: Any?, completion: Continuation<*>): Any? = throw UnsupportedOperationException()
}

object t_2 {
    @JvmField
    val a: Any? = null

    @JvmStatic
    fun c(flow: Any?): Any? = throw UnsupportedOperationException()

    @JvmStatic
    fun d(collector: Any?, channel: Any?, consume: Boolean, completion: Continuation<*>): Any? = throw UnsupportedOperationException()

    @JvmStatic
    fun e(flow: Any?, predicate: Any?, completion: Continuation<*>): Any? = throw UnsupportedOperationException()
}

enum class v_2

object w_2 {
    @JvmField
    val a: Any? = null

    @JvmField
    val b: Any? = null
}

class y_2(started: Any?, completion: Continuation<*>?)

interface z_2
