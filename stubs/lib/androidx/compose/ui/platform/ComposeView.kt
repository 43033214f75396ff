// Stand-in for Compose's AndroidComposeView: holds the composition and its node tree; renders nothing
package androidx.compose.ui.platform

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.group
import androidx.compose.runtime.recomposers
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerElement
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.PasswordVisualTransformation

/** One emitted element of the screen: type (Text, Button, TextField, Row...), its text and handlers. */
class Node(var type: String) : ComposeUiNode {
    var text: String? = null
    var label: String? = null
    var contentDescription: String? = null
    var enabled = true
    var checked: Boolean? = null
    var onClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var onCheckedChange: ((Boolean) -> Unit)? = null
    var bitmap: Bitmap? = null
    var visualTransformation: Any? = null
    var layer: GraphicsLayerScope? = null
    val children = ArrayList<Node>()
    var parent: Node? = null

    /** Keeps the modifier; clickable gives an onClick, graphicsLayer is run into layer. */
    var modifier: Modifier = Modifier
        @Suppress("UNCHECKED_CAST")
        set(value) {
            field = value
            for (e in value.elements) {
                if (e.name == "clickable") { enabled = e.values[0] as Boolean; onClick = e.values[1] as () -> Unit }
                // Runs the layer block once when the modifier is set, unlike Compose, which runs
                // it at draw time.
                if (e is GraphicsLayerElement) layer = GraphicsLayerScope().apply(e.block)
            }
        }

    /** The texts of the Text nodes below, joined (a button's text). */
    fun texts(): String? = children.mapNotNull { if (it.type == "Text") it.text else it.texts() }
        .joinToString(" ").ifEmpty { null }

    override fun toString() = buildString {
        append(type)
        text?.let { t ->
            val shown = if (visualTransformation is PasswordVisualTransformation) "\u2022".repeat(t.length) else t
            append(" \"").append(shown).append('"')
        }
        label?.let { append(" label=\"").append(it).append('"') }
        contentDescription?.let { append(" description=\"").append(it).append('"') }
        bitmap?.let { append(" [").append(it.width).append('x').append(it.height).append(']') }
        if (!enabled) append(" [disabled]")
        when (checked) {
            true -> append(if (type == "Checkbox") " [checked]" else " [selected]")
            false -> if (type == "Checkbox") append(" [unchecked]")
            null -> {}
        }
    }
}

class ComposeView(context: Context) : View(context) {
    private val composer = ComposerImpl()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var content: (() -> Unit)? = null
    @Volatile private var scheduled = false
    /**
     * Recomposes on the next main-looper message, not on the next frame as Compose's recomposer
     * does.
     */
    private val schedule: () -> Unit = {
        if (!scheduled) { scheduled = true; mainHandler.post { scheduled = false; recompose() } }
    }
    var root = Node("Root")
        private set

    /**
     * Composes at once, even when detached, unlike Compose, which waits until the view is attached
     * to a window.
     */
    fun setContent(content: () -> Unit) {
        this.content = content
        recomposers.add(schedule)
        recompose()
    }

    /**
     * Builds a new node tree on each pass, unlike Compose, which updates its existing nodes in
     * place.
     */
    fun recompose() {
        val content = content ?: return
        val top = Node("Root")
        composer.locals[LocalContext] = context
        composer.compose(top, content)
        root = top
    }

    fun dispose() {
        recomposers.remove(schedule)
        content = null
        composer.root.forget()
    }

    fun dump(): String = buildString {
        fun line(node: Node, depth: Int) {
            append("  ".repeat(depth)).append(node).append('\n')
            node.children.forEach { line(it, depth + 1) }
        }
        root.children.forEach { line(it, 0) }
    }

    fun nodes(): List<Node> = ArrayList<Node>().also { list ->
        fun add(node: Node) { list.add(node); node.children.forEach(::add) }
        root.children.forEach(::add)
    }

    /**
     * Matching, clicking, typing and toggling by text exist only in this stub, not in Compose's
     * ComposeView.
     */
    private fun matches(text: String): List<Node> {
        val all = nodes()
        fun Node.has(exact: Boolean) = listOf(this.text, label, contentDescription)
            .any { it != null && (if (exact) it == text else it.contains(text)) }
        return all.filter { it.has(true) } + all.filter { !it.has(true) && it.has(false) }
    }

    fun find(text: String): Node? = matches(text).firstOrNull()

    fun click(text: String) {
        val target = matches(text).firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.onClick != null } }
            ?: throw IllegalStateException("Nothing clickable with text \"$text\"\n" + dump())
        check(target.enabled) { "\"$text\" is disabled" }
        target.onClick!!()
    }

    fun type(label: String, text: String) {
        val fields = nodes().filter { it.type == "TextField" }
        val field = fields.firstOrNull { it.label == label } ?: fields.firstOrNull { it.label?.contains(label) == true }
            ?: throw IllegalStateException("No text field \"$label\"\n" + dump())
        check(field.enabled) { "\"$label\" is disabled" }
        field.onValueChange!!(text)
    }

    fun toggle(label: String) {
        val toggles = listOf("Checkbox", "RadioButton", "FilterChip")
        val target = matches(label).firstNotNullOfOrNull { n ->
            if (n.type in toggles) n
            else generateSequence(n.parent) { it.parent }.firstNotNullOfOrNull { p -> p.children.firstOrNull { it.type in toggles } }
        } ?: throw IllegalStateException("Nothing to toggle for \"$label\"\n" + dump())
        check(target.enabled) { "\"$label\" is disabled" }
        val change = target.onCheckedChange
        if (change != null) change(target.checked != true) else target.onClick!!()
    }

    companion object {
        /** The activity's composition view. */
        @JvmStatic
        fun of(activity: Activity): ComposeView? =
            activity.findViewById<ViewGroup>(android.R.id.content)?.let { content ->
                (0 until content.childCount).map(content::getChildAt).filterIsInstance<ComposeView>().firstOrNull()
            }
    }
}

/** Emits a node inside a group keyed by the call site; what setup composes becomes its children. */
internal fun node(type: String, modifier: Modifier?, setup: Node.() -> Unit = {}): Node = group { c ->
    c.emit(Node(type)).apply { this.modifier = modifier ?: Modifier; setup() }
}

/** Runs a Java content lambda inside a group of its own. */
@Suppress("UNCHECKED_CAST")
internal fun runContent(content: Any?, scope: Any? = null) = group("content") { c ->
    when (content) {
        is Function3<*, *, *, *> -> (content as Function3<Any?, Composer, Int, Any?>).invoke(scope, c, 0)
        is Function2<*, *, *> -> (content as Function2<Composer, Int, Any?>).invoke(c, 0)
        else -> {}
    }
}
