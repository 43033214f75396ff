// Stand-in for Compose's ComposeUiNode setters used by the Java layout code
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.Node

interface ComposeUiNode {
    companion object {
        val Constructor: () -> ComposeUiNode = { Node("Box") }
        val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = { (this as Node).type = it.type }
        /**
         * These two setters ignore their values; Compose stores them on the node.
         */
        val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = {}
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = {}
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = { (this as Node).modifier = it }
    }
}
