// Stand-in for Compose's TextAlign
package androidx.compose.ui.text.style

/**
 * Has no Left, Right, Justify or Unspecified, unlike Compose's TextAlign.
 */
class TextAlign private constructor(val name: String) {
    override fun toString() = name

    companion object {
        val Start = TextAlign("Start")
        val Center = TextAlign("Center")
        val End = TextAlign("End")
    }
}
