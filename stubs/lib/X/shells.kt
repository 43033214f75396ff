// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package X

object P_2 {
    @JvmStatic
    fun s(bounds: Any?): Any? = throw UnsupportedOperationException()
}
