// Stand-in for Compose's size modifiers
@file:JvmName("SizeKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.unit.Dp

class FillElement(direction: String, fraction: Float) : ModifierElement("fillMax$direction", fraction)

val FillWholeMaxWidth = FillElement("Width", 1f)
val FillWholeMaxSize = FillElement("Size", 1f)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(FillElement("Width", fraction))
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(FillElement("Size", fraction))

@JvmName("width")
fun Modifier.width(width: Dp): Modifier = then(ModifierElement("width", width.value))

@JvmName("height")
fun Modifier.height(height: Dp): Modifier = then(ModifierElement("height", height.value))

/**
 * The defaults are 0 and infinity here; Compose's are Dp.Unspecified, which leaves that bound
 * unchanged.
 */
@JvmName("heightIn")
fun Modifier.heightIn(min: Dp = Dp(0f), max: Dp = Dp(Float.POSITIVE_INFINITY)): Modifier =
    then(ModifierElement("heightIn", min.value, max.value))
