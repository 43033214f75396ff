// Stand-in for Compose's composable lambdas: a Java content lambda that runs inside a group of its own
@file:JvmName("ComposableLambdaKt")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.group

@Suppress("UNCHECKED_CAST")
class ComposableLambda(val key: Int, var block: Any) :
    Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = group(key) {
        (block as Function2<Composer, Int, Any?>).invoke(composer, changed)
        Unit
    }

    override fun invoke(p1: Any?, composer: Composer, changed: Int) = group(key) {
        val f = block
        if (f is Function3<*, *, *, *>) (f as Function3<Any?, Composer, Int, Any?>).invoke(p1, composer, changed)
        else (f as Function2<Composer, Int, Any?>).invoke(composer, changed)
        Unit
    }
}

/**
 * Ignores tracked and builds a new lambda per call; Compose remembers and updates one.
 */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer) = ComposableLambda(key, block)

