// Compile-only shells for library internals that no screen reaches; never run.
package K0

class i_2(left: Int, top: Int, right: Int, bottom: Int)
