// Stand-in for Compose's Column and its scope
@file:JvmName("ColumnKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.node

interface ColumnScope {
    fun Modifier.weight(weight: Float): Modifier = then(ModifierElement("weight", weight))
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(ModifierElement("align", alignment))
}

object ColumnScopeInstance : ColumnScope

/**
 * Arrangement and alignment are ignored, whereas Compose lays out children by them.
 */
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) {
    node("Column", modifier) { ColumnScopeInstance.content() }
}

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, composer: Composer, changed: Int) = MeasurePolicy("Column")
