// Stand-in for material3 MaterialTheme: provides the color scheme and typography
@file:JvmName("MaterialThemeKt")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.provide
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.runContent

val LocalColorScheme = staticCompositionLocalOf { lightColorScheme() }

class Shapes

object MaterialTheme {
    val colorScheme: ColorScheme @Composable get() = LocalColorScheme.current
    val typography: Typography @Composable get() = LocalTypography.current
}

fun MaterialTheme(colorScheme: ColorScheme = lightColorScheme(), typography: Typography? = null, content: () -> Unit) =
    provide(LocalColorScheme, colorScheme) { provide(LocalTypography, typography ?: Typography(), content) }

/**
 * Shapes are ignored; Compose's MaterialTheme also provides them to its content.
 */
fun MaterialTheme(
    colorScheme: ColorScheme, shapes: Shapes?, typography: Typography?, content: Function2<Composer, Int, Any?>,
    composer: Composer, changed: Int,
) = MaterialTheme(colorScheme, typography) { runContent(content) }
