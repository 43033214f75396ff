// Compile-only shells for library internals that no screen reaches; never run.
package x

interface c_2

interface p_2
