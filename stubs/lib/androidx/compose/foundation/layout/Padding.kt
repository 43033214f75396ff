// Stand-in for Compose's padding modifiers (start, top, end, bottom)
@file:JvmName("PaddingKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.unit.Dp

@JvmName("padding")
fun Modifier.padding(all: Dp): Modifier = padding(all, all, all, all)

@JvmName("padding")
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = padding(horizontal, vertical, horizontal, vertical)

/**
 * No check for negative padding, which Compose rejects with an exception.
 */
@JvmName("padding")
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    then(ModifierElement("padding", start.value, top.value, end.value, bottom.value))
