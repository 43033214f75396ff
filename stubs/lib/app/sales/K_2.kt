// Compile-only shells for library internals that no screen reaches; never run.
package app.sales

import kotlin.coroutines.Continuation

class K_2(scope: Any?, state: Any?, handler: Any?, completion: Continuation<*>?)
