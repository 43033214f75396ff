// Stand-in for material3 Typography
@file:JvmName("TypographyKt")

package androidx.compose.material3

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Holds only six styles, unlike material3 Typography, which has fifteen.
 */
class Typography {
    val headlineLarge = TextStyle(32.sp)
    val headlineMedium = TextStyle(28.sp)
    val headlineSmall = TextStyle(24.sp)
    val titleLarge = TextStyle(22.sp)
    val titleMedium = TextStyle(16.sp, FontWeight.Medium)
    val bodySmall = TextStyle(12.sp)
}

val LocalTypography = staticCompositionLocalOf { Typography() }
