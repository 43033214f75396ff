// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package z

interface E_2
