// Stand-in for material3 ColorScheme (colors as ARGB longs)
@file:JvmName("ColorSchemeKt")

package androidx.compose.material3

import androidx.compose.ui.graphics.Color

class ColorScheme(
    val primary: Long, val onPrimary: Long, val primaryContainer: Long, val onPrimaryContainer: Long,
    val background: Long, val onBackground: Long, val surface: Long, val onSurface: Long, val outline: Long,
) {
    /**
     * This color is always the same here, whereas Compose sets error for each scheme.
     */
    val error: Color get() = Color(0xFFB3261E)
}

fun lightColorScheme(
    primary: Long = 0xFF6750A4, onPrimary: Long = 0xFFFFFFFF, primaryContainer: Long = 0xFFEADDFF,
    onPrimaryContainer: Long = 0xFF21005D, background: Long = 0xFFFFFBFE, onBackground: Long = 0xFF1C1B1F,
    surface: Long = 0xFFFFFBFE, onSurface: Long = 0xFF1C1B1F, outline: Long = 0xFF79747E,
) = ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, background, onBackground, surface, onSurface, outline)
