// Stand-in for Compose composition locals: values read from the current composer
package androidx.compose.runtime

open class CompositionLocal<T>(private val defaultFactory: () -> T) {
    internal val defaultValue: T get() = defaultFactory()
    val current: T @Composable get() = composer.consume(this)
}

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory)

class CompositionLocalMap

fun <T> staticCompositionLocalOf(defaultFactory: () -> T) = ProvidableCompositionLocal(defaultFactory)

/** Runs content with local set to value. */
internal fun <T> provide(local: CompositionLocal<*>, value: Any?, content: () -> T): T {
    val c = composer
    val had = c.locals.containsKey(local)
    val old = c.locals.put(local, value)
    try { return content() } finally { if (had) c.locals[local] = old else c.locals.remove(local) }
}
