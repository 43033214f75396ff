// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package n

interface i_2
