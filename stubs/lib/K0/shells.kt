// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package K0

class i_2(left: Int, top: Int, right: Int, bottom: Int)
