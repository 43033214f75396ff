// Compile-only shells for decompiled library internals (names.tsv reach = internal); never run.
package s1

import kotlin.coroutines.CoroutineContext

object d_2 {
    lateinit var d: CoroutineContext.Key<CoroutineContext.Element>
}

object i_2 {
    @JvmField
    val d: Any? = null
}
