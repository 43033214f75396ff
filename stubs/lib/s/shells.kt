// Compile-only shells for library internals that no screen reaches; never run.
package s

abstract class f {
    lateinit var q: p.i_2
}

class e_2(node: Any?, coordinates: Any?, boundsProvider: Any?) : Function0<Any?> {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}
