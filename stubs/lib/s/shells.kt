// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package s

abstract class f {
    lateinit var q: p.i_2
}

class e_2(node: Any?, coordinates: Any?, boundsProvider: Any?) : Function0<Any?> {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}
