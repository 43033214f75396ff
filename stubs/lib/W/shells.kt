// Compile-only shells for library internals that no screen reaches; never run.
package W

class c_2(packed: Long)

interface d_2 {
    fun d(other: d_2): d_2
}
