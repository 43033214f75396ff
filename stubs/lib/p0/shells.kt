// Compile-only shells for library internals that no screen reaches; never run.
package p0

object E_2 {
    @JvmStatic
    fun l(node: Any?) {}

    @JvmStatic
    fun s(scope: Any?): Node = throw UnsupportedOperationException()

    interface Node {
        val v: Any?
    }
}

interface Y_2
