// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package B

class g0_2(kind: Int, first: Any?, second: Any?)
