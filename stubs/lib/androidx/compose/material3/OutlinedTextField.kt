// Stand-in for material3 OutlinedTextField: a TextField node; the label's text becomes its label
@file:JvmName("OutlinedTextFieldKt")

package androidx.compose.material3

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.group
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.Node
import androidx.compose.ui.platform.node
import androidx.compose.ui.platform.runContent
import androidx.compose.ui.text.input.VisualTransformation

fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions? = null,
    singleLine: Boolean = false,
    colors: Any? = null,
) {
    // keyboardOptions, singleLine and colors are ignored, while Compose applies them to the field.
    node("TextField", modifier) {
        text = value
        this.onValueChange = onValueChange
        this.enabled = enabled
        this.visualTransformation = visualTransformation
        this.label = label?.let { textOf(it) }
        trailingIcon?.invoke()
    }
}

/** The text that a label lambda composes (not added to the tree). */
private fun textOf(label: () -> Unit): String? = group("label") { c ->
    val holder = Node("Label")
    c.nodes.add(holder)
    label()
    c.nodes.removeAt(c.nodes.size - 1)
    holder.texts()
}

/**
 * textStyle, keyboard options and actions, line limits, interaction source and colors are dropped
 * here.
 */
fun OutlinedTextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: Any?,
    label: Function2<Composer, Int, Any?>?, trailingIcon: Function2<Composer, Int, Any?>?, visualTransformation: VisualTransformation?,
    keyboardOptions: KeyboardOptions?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
    interactionSource: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = OutlinedTextField(
    value, onValueChange, modifier ?: Modifier, enabled,
    label = label?.let { { runContent(it) } },
    trailingIcon = trailingIcon?.let { { runContent(it) } },
    visualTransformation = visualTransformation ?: VisualTransformation.None,
)
