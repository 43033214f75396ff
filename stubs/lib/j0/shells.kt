// Compile-only shells for library internals that no screen reaches; never run.
package j0

abstract class r_2 {
    @JvmField
    var c = 0L
}

interface z_2
