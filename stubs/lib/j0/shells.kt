// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package j0

abstract class r_2 {
    @JvmField
    var c = 0L
}

interface z_2
