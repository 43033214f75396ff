// Stand-in for Compose's background modifier
@file:JvmName("BackgroundKt")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

@JvmName("background")
fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = then(ModifierElement("background", color, shape))

/**
 * Lacks Compose's shape and alpha parameters.
 */
fun Modifier.background(brush: Brush): Modifier = then(ModifierElement("background", brush))
