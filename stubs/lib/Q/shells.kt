// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package Q

class q_2(@JvmField val a: K1.U_2, @JvmField val b: Any?)
