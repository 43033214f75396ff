// Compile-only shells for library internals that no screen reaches; never run.
package n

interface i_2
