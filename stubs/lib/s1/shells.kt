// Compile-only shells for library internals that no screen reaches; never run.
package s1

import kotlin.coroutines.CoroutineContext

object d_2 {
    lateinit var d: CoroutineContext.Key<CoroutineContext.Element>
}

object i_2 {
    @JvmField
    val d: Any? = null
}
