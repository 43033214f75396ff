// Compile-only shells for library internals that no screen reaches; never run.
package C

class j_2(state: Any?, kind: Int)
