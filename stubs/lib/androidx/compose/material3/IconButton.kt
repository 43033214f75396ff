// Stand-in for material3 IconButton
@file:JvmName("IconButtonKt")

package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.runContent

fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: () -> Unit) =
    button("IconButton", onClick, modifier, enabled, content = content)

/**
 * colors is ignored here, unlike Compose, which tints the button with it.
 */
fun IconButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Function2<Composer, Int, Any?>,
    composer: Composer, changed: Int,
) = button("IconButton", onClick, modifier, enabled) { runContent(content) }
