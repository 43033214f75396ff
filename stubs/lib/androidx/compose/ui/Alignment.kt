// Stand-in for Compose's Alignment constants
package androidx.compose.ui

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        val TopStart: Alignment = Align("TopStart")
        val TopCenter: Alignment = Align("TopCenter")
        val Center: Alignment = Align("Center")
        val BottomCenter: Alignment = Align("BottomCenter")
        val Top: Vertical = Align("Top")
        val CenterVertically: Vertical = Align("CenterVertically")
        val Start: Horizontal = Align("Start")
    }
}

/**
 * Each constant implements all three interfaces; Compose's implement only their own.
 */
private class Align(val name: String) : Alignment, Alignment.Horizontal, Alignment.Vertical {
    override fun toString() = name
}
