// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package C

class j_2(state: Any?, kind: Int)
