// Stand-in for the Compose runtime's Composer API (the members the Java screens call)
@file:JvmName("ComposerKt")

package androidx.compose.runtime

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

interface Composer {
    val skipping: Boolean
    val inserting: Boolean
    val compoundKeyHash: Int
    val currentCompositionLocalMap: CompositionLocalMap
    fun skipToGroupEnd()
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changedInstance(value: Any?): Boolean
    fun startReplaceGroup(key: Int)
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun startReusableNode()
    fun createNode(factory: Function0<*>)
    fun useNode()
    /** Closes a node (true) or a replace group (false). */
    fun end(node: Boolean)
    fun <T> consume(key: CompositionLocal<T>): T
    fun <V, T> apply(value: V, block: T.(V) -> Unit)

    companion object {
        val Empty: Any = object : Any() { override fun toString() = "Empty" }
    }
}

interface ScopeUpdateScope {
    fun updateScope(block: Function2<Composer, Int, Unit>)
}

abstract class CompositionContext

val currentComposer: Composer get() = composer

/**
 * Always stores and applies the hash; Compose does so only when inserting or when the hash
 * changed.
 */
fun updateCompositeKeyHash(composer: Composer, hash: Int, setter: Function2<*, Int, Unit>) {
    composer.updateRememberedValue(hash)
    @Suppress("UNCHECKED_CAST")
    composer.apply(hash, setter as Any?.(Int) -> Unit)
}

object Updater {
    @JvmStatic
    fun <T> set(composer: Composer, value: T, block: Function2<*, T, Unit>) {
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, block as Any?.(T) -> Unit)
    }
}
