// Compile-only shells for library internals that no screen reaches; never run.
package p

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

interface F_2 {
    fun e(block: Any?, completion: Continuation<*>): Any?
}

class L_2(scope: Any?)

interface M_2

interface d_2

interface e0_2

abstract class g0_2 {
    @JvmField
    var h: Any? = null

    @JvmField
    var i: Any? = null

    fun e(priority: Int, block: Any?, completion: Continuation<*>): Any? = throw UnsupportedOperationException()
}

class h_2(@JvmField val a: Function0<Any?>, @JvmField val b: K1.f)

abstract class i_2 {
    lateinit var t: Requests

    lateinit var r: g0_2

    @JvmField
    var y = false

    @JvmField
    var w = false

    @JvmField
    var x = 0L

    fun z0(bounds: W.d_2, size: Long): Boolean = throw UnsupportedOperationException()

    fun A0() {}

    interface Requests {
        val a: Queue

        fun e()

        fun b(cause: Throwable?)
    }

    interface Queue {
        val f: Int

        val d: Array<Any?>

        fun a(index: Int, element: Any?)
    }
}

abstract class m_2 {
    lateinit var d: MutableState<Boolean>
}

class p0_2(scope: Any?, block: Any?, callbacks: Any?, pressScope: Any?, completion: Continuation<*>?)

interface v0_2
