// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package x

interface c_2

interface p_2
