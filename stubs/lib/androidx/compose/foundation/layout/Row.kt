// Stand-in for Compose's Row and its scope
@file:JvmName("RowKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.node

interface RowScope {
    fun Modifier.weight(weight: Float): Modifier = then(ModifierElement("weight", weight))
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(ModifierElement("align", alignment))
}

object RowScopeInstance : RowScope

/**
 * Arrangement and alignment are ignored, whereas Compose places children by them.
 */
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) {
    node("Row", modifier) { RowScopeInstance.content() }
}

fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int) =
    MeasurePolicy("Row")
