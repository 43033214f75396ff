// Compile-only shells for library internals that no screen reaches; never run.
package Q

class q_2(@JvmField val a: K1.U_2, @JvmField val b: Any?)
