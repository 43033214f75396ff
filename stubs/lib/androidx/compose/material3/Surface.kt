// Stand-in for material3 Surface (clickable when given onClick)
@file:JvmName("SurfaceKt")

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.node
import androidx.compose.ui.platform.runContent

fun Surface(
    modifier: Modifier = Modifier, shape: Shape? = null, color: Color = Color.White, border: BorderStroke? = null,
    content: () -> Unit,
) {
    // Ignores shape, color and border, which material3 uses to draw the surface.
    node("Surface", modifier) { content() }
}

fun Surface(
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, selected: Boolean? = null,
    shape: Shape? = null, color: Color = Color.White, border: BorderStroke? = null, content: () -> Unit,
) {
    node("Surface", modifier) {
        this.onClick = onClick
        this.enabled = enabled
        checked = selected
        content()
    }
}

fun Surface(
    modifier: Modifier?, shape: Shape?, color: Long, border: BorderStroke?, content: Function2<Composer, Int, Any?>,
    composer: Composer, changed: Int, default: Int,
) {
    node("Surface", modifier) { runContent(content) }
}
