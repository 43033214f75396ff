// Stand-in for Compose's Arrangement
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

/**
 * These only name an arrangement; Compose's also position children.
 */
object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Arranged(val name: String) : HorizontalOrVertical { override fun toString() = name }

    val Start: Horizontal = Arranged("Start")
    val Top: Vertical = Arranged("Top")
    val SpaceBetween: HorizontalOrVertical = Arranged("SpaceBetween")
    val SpaceEvenly: HorizontalOrVertical = Arranged("SpaceEvenly")

    @JvmName("spacedBy")
    fun spacedBy(space: Dp): HorizontalOrVertical = Arranged("spacedBy(${space.value})")
}
