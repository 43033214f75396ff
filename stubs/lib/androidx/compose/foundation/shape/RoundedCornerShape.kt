// Stand-in for Compose's RoundedCornerShape
@file:JvmName("RoundedCornerShapeKt")

package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class RoundedCornerShape(val size: Float) : Shape {
    override fun toString() = "RoundedCornerShape($size)"
}

fun RoundedCornerShape(size: Dp) = RoundedCornerShape(size.value)

/**
 * Compose reads this Int as a percent, not a size.
 */
fun RoundedCornerShape(size: Int) = RoundedCornerShape(size.toFloat())
