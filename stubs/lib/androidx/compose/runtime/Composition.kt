// Stand-in for the Compose runtime: a composer that re-runs the whole content and keeps groups of positional slots
package androidx.compose.runtime

import androidx.compose.ui.platform.Node
import java.util.concurrent.CopyOnWriteArraySet

/** A remembered value that must be released when its group is forgotten. */
internal fun interface Forget { fun forget() }

internal class Group(val hash: Int) {
    val slots = ArrayList<Any?>()
    var children = HashMap<Any, Group>()
    var next = HashMap<Any, Group>()
    val counts = HashMap<Any?, Int>()
    var cursor = 0
    var read = -1
    var fresh = true
    var node: Node? = null

    fun forget() {
        slots.forEach { (it as? Forget)?.forget() }
        children.values.forEach { it.forget() }
    }
}

internal class ComposerImpl : Composer {
    val root = Group(0)
    val stack = ArrayList<Group>()
    val nodes = ArrayList<Node>()
    val locals = HashMap<CompositionLocal<*>, Any?>()
    private val localMap = CompositionLocalMap()

    /**
     * Re-runs the whole content from the top on every call, unlike Compose, which recomposes only
     * invalidated scopes.
     */
    fun compose(top: Node, content: () -> Unit) {
        stack.clear(); nodes.clear(); nodes.add(top)
        root.cursor = 0; root.counts.clear(); root.next = HashMap()
        stack.add(root)
        val previous = current
        current = this
        try { content() } finally { current = previous }
        while (stack.isNotEmpty()) end()
    }

    fun start(key: Any?) {
        val parent = stack.last()
        val n = parent.counts.getOrDefault(key, 0)
        parent.counts[key] = n + 1
        val id = key to n
        val group = parent.children.remove(id) ?: Group(31 * parent.hash + id.hashCode())
        parent.next[id] = group
        group.cursor = 0; group.read = -1; group.counts.clear(); group.next = HashMap()
        stack.add(group)
    }

    fun end() {
        val group = stack.removeAt(stack.size - 1)
        group.children.values.forEach { it.forget() }
        group.children = group.next
        while (group.slots.size > group.cursor) (group.slots.removeAt(group.slots.size - 1) as? Forget)?.forget()
        group.fresh = false
        if (group.node != null) { nodes.removeAt(nodes.size - 1); group.node = null }
    }

    fun emit(node: Node): Node {
        node.parent = nodes.last()
        nodes.last().children.add(node)
        nodes.add(node)
        stack.last().node = node
        return node
    }

    fun changedAll(keys: Array<out Any?>) = keys.fold(false) { changed, key -> changed(key) or changed }

    @Suppress("UNCHECKED_CAST")
    fun <T> cache(invalid: Boolean, calculation: () -> T): T {
        val value = rememberedValue()
        return if (invalid || value === Composer.Empty) calculation().also { updateRememberedValue(it) } else value as T
    }

    /**
     * Never reports skipping, and skipToGroupEnd does nothing, so every group re-runs, unlike
     * Compose, which can skip groups whose inputs are unchanged.
     */
    override val skipping get() = false
    override val inserting get() = stack.last().fresh
    override val compoundKeyHash get() = stack.last().hash
    override val currentCompositionLocalMap get() = localMap
    override fun skipToGroupEnd() {}

    override fun rememberedValue(): Any? {
        val group = stack.last()
        group.read = group.cursor++
        return if (group.read < group.slots.size) group.slots[group.read] else Composer.Empty
    }

    override fun updateRememberedValue(value: Any?) {
        val group = stack.last()
        val i = if (group.read >= 0) group.read else group.cursor++
        group.read = -1
        while (group.slots.size <= i) group.slots.add(Composer.Empty)
        val old = group.slots.set(i, value)
        if (old !== value) (old as? Forget)?.forget()
    }

    override fun changed(value: Any?) = (rememberedValue() != value).also { if (it) updateRememberedValue(value) }
    override fun changedInstance(value: Any?) = (rememberedValue() !== value).also { if (it) updateRememberedValue(value) }
    override fun startReplaceGroup(key: Int) = start(key)
    override fun startRestartGroup(key: Int): Composer { start(key); return this }
    /**
     * Returns null, so no restart scope is recorded, unlike Compose, which returns one for groups
     * that read state.
     */
    override fun endRestartGroup(): ScopeUpdateScope? = null.also { end() }
    /**
     * Creates the node here rather than in createNode, whose factory is ignored, unlike Compose.
     */
    override fun startReusableNode() { start("node"); emit(Node("Box")) }
    override fun createNode(factory: Function0<*>) {}
    override fun useNode() {}
    override fun end(node: Boolean) = end()

    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: CompositionLocal<T>): T =
        if (locals.containsKey(key)) locals[key] as T else key.defaultValue

    @Suppress("UNCHECKED_CAST")
    override fun <V, T> apply(value: V, block: T.(V) -> Unit) = block(nodes.last() as T, value)
}

internal var current: ComposerImpl? = null
internal val composer: ComposerImpl get() = current ?: error("Not in a composition")

/** Compositions alive; any state write schedules a recomposition of each. */
internal val recomposers = CopyOnWriteArraySet<() -> Unit>()

/**
 * Compose instead invalidates only the scopes that read the written state.
 */
internal fun invalidate() = recomposers.forEach { it() }

private val walker = StackWalker.getInstance()

/** The first stack frame outside the stand-in: the composable's call site. */
internal fun callSite(): Any = walker.walk { frames ->
    frames.filter { !it.className.startsWith("androidx.") }.findFirst()
        .map { it.className + "." + it.methodName + ":" + it.lineNumber }.orElse("")
}

/** Runs block inside a group of its own, keyed by key and occurrence. */
internal fun <T> group(key: Any? = callSite(), block: (ComposerImpl) -> T): T {
    val c = composer
    c.start(key)
    val result = block(c)
    c.end()
    return result
}
