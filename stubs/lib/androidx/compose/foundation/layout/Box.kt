// Stand-in for Compose's Box, its scope and Spacer
@file:JvmName("BoxKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.node

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(ModifierElement("align", alignment))
}

object BoxScopeInstance : BoxScope

/**
 * contentAlignment is ignored, whereas Compose aligns children by it.
 */
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: BoxScope.() -> Unit = {}) {
    node("Box", modifier) { BoxScopeInstance.content() }
}

fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = MeasurePolicy("Box")
