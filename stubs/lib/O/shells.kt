// Compile-only shells for library internals that no screen reaches; never run.
package O

import java.util.concurrent.atomic.AtomicReference

object o_2 {
    lateinit var b: Any

    lateinit var i: AtomicReference<Any?>

    @JvmStatic
    fun a() {}
}

abstract class b_2 {
    @JvmField
    var h: Modified? = null

    interface Modified {
        fun h(): Boolean
    }
}

class v_2 {
    @JvmField
    var b: Any? = null
}
