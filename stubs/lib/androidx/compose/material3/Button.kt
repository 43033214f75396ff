// Stand-in for material3 buttons: a node holding its content, whose texts give its text (Java: enabled defaulted by mask bit 2 is true)
@file:JvmName("ButtonKt")

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.node
import androidx.compose.ui.platform.runContent

/**
 * Records the click, enabled state and content text, but ignores shape, colors and border, which
 * Compose draws with.
 */
internal fun button(
    type: String, onClick: (() -> Unit)?, modifier: Modifier?, enabled: Boolean, checked: Boolean? = null, content: () -> Unit,
) {
    node(type, modifier) {
        this.onClick = onClick
        this.enabled = enabled
        this.checked = checked
        content()
        text = texts()
    }
}

fun Button(
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: Any? = null,
    border: BorderStroke? = null, content: RowScope.() -> Unit,
) = button("Button", onClick, modifier, enabled) { RowScopeInstance.content() }

fun TextButton(
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: Any? = null,
    border: BorderStroke? = null, content: RowScope.() -> Unit,
) = button("TextButton", onClick, modifier, enabled) { RowScopeInstance.content() }

fun OutlinedButton(
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: Any? = null,
    border: BorderStroke? = null, content: RowScope.() -> Unit,
) = button("OutlinedButton", onClick, modifier, enabled) { RowScopeInstance.content() }

/**
 * Elevation, border and content padding are ignored here, unlike Compose, which applies them.
 */
fun Button(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
    contentPadding: Any?, content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
) = button("Button", onClick, modifier, enabled || default and 4 != 0) { runContent(content, RowScopeInstance) }

fun TextButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
    content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
) = button("TextButton", onClick, modifier, enabled || default and 4 != 0) { runContent(content, RowScopeInstance) }

fun OutlinedButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
    content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
) = button("OutlinedButton", onClick, modifier, enabled || default and 4 != 0) { runContent(content, RowScopeInstance) }
