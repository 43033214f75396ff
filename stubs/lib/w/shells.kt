// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package w

import kotlin.coroutines.Continuation

class a_2(source: Any?, holder: Any?, state: Any?, completion: Continuation<*>?)
