// Stand-in for Compose's FontWeight
package androidx.compose.ui.text.font

/**
 * Takes any weight here, unlike Compose, which rejects a weight outside 1 to 1000.
 */
class FontWeight(val weight: Int) {
    override fun toString() = "FontWeight($weight)"

    companion object {
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
    }
}
