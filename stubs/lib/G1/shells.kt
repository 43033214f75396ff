// Compile-only shells for library internals that no screen reaches; never run.
package G1

class d_2(first: Int, @JvmField val e: Int, step: Int)
