// Compile-only shells for library internals that no screen reaches; never run.
package z

interface E_2
