// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package G1

class d_2(first: Int, @JvmField val e: Int, step: Int)
