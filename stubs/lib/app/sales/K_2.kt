// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package app.sales

import kotlin.coroutines.Continuation

class K_2(scope: Any?, state: Any?, handler: Any?, completion: Continuation<*>?)
