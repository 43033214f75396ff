// Compile-only shells for library internals that no screen reaches; never run.
package q0

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

object o0_2 {
    lateinit var b: AtomicBoolean
}

object q0_2 {
    lateinit var d: CoroutineContext.Key<CoroutineContext.Element>
}

interface S_2
