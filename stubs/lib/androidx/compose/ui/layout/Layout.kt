// Stand-in for Compose's layout types: a measure policy only names the node type (Row, Column, Box)
package androidx.compose.ui.layout

class MeasurePolicy(val type: String)

class ContentScale private constructor(val name: String) {
    companion object {
        val Fit = ContentScale("Fit")
    }
}
