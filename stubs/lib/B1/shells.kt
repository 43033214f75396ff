// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package B1

class r_2 {
    @JvmField
    var d = 0f
}
