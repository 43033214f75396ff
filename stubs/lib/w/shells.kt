// Compile-only shells for library internals that no screen reaches; never run.
package w

import kotlin.coroutines.Continuation

class a_2(source: Any?, holder: Any?, state: Any?, completion: Continuation<*>?)
