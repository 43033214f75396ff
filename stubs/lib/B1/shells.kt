// Compile-only shells for library internals that no screen reaches; never run.
package B1

class r_2 {
    @JvmField
    var d = 0f
}
