// Compile-only shells for library internals that no screen reaches; never run.
package X

object P_2 {
    @JvmStatic
    fun s(bounds: Any?): Any? = throw UnsupportedOperationException()
}
