// Compile-only shells for library internals that no screen reaches; never run.
package O1

import kotlin.coroutines.Continuation

abstract class f {
    @JvmField
    var d: Any? = null

    @JvmField
    var e = 0

    @JvmField
    var f: Any? = null
}

class e_2(flow: Any?, completion: Continuation<*>?, kind: Int)

class k_2(block: Any?, flow: Any?, context: Any?, capacity: Int, overflow: Int) {
    fun e(context: Any?, capacity: Int, overflow: Int): N1.d_2 = throw UnsupportedOperationException()
}

object o_2 {
    @JvmField
    val d: Any? = null
}
