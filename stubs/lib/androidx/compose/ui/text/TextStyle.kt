// Stand-in for Compose's TextStyle
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Keeps only font size and weight, unlike Compose's TextStyle, which has many more attributes.
 */
class TextStyle(val fontSize: TextUnit = TextUnit.Unspecified, val fontWeight: FontWeight? = null)
