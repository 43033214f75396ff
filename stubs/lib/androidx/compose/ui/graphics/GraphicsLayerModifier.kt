// Stand-in for Compose's graphicsLayer: the node runs the block with a scope and keeps its values
@file:JvmName("GraphicsLayerModifierKt")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement

class GraphicsLayerScope {
    var scaleX = 1f
    var scaleY = 1f
    var translationX = 0f
    /** Packed size (see geometry.SizeKt). */
    var size = 0L
    override fun toString() = "layer(scale=$scaleX,$scaleY translation=$translationX)"
}

class GraphicsLayerElement(val block: GraphicsLayerScope.() -> Unit) : ModifierElement("graphicsLayer")

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = then(GraphicsLayerElement(block))
