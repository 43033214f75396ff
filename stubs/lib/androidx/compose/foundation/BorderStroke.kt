// Stand-in for Compose's BorderStroke
@file:JvmName("BorderStrokeKt")

package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Keeps a float width and a color, not Compose's Dp and Brush.
 */
class BorderStroke(val width: Float, val color: Long) {
    override fun toString() = "BorderStroke($width, ${Color(color.toULong())})"
}

@JvmName("BorderStroke")
fun BorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width.value, color.value.toLong())
