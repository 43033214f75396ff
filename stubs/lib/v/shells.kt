// Compile-only shells for library internals that no screen reaches; never run.
package v

import kotlin.coroutines.Continuation

interface U_2

class A_2(scope: Any?, state: Any?, completion: Continuation<*>?, kind: Int)

interface j_2
