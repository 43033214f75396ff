// Compile-only shells for library internals that no screen reaches; never run.
package B

class g0_2(kind: Int, first: Any?, second: Any?)
