// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package W

class c_2(packed: Long)

interface d_2 {
    fun d(other: d_2): d_2
}
