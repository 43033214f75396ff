// Stand-in for Compose's clickable and scroll modifiers
@file:JvmName("ClickableKt")

package androidx.compose.foundation

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = then(ModifierElement("clickable", enabled, onClick))

class ScrollState(initial: Int) { var value = initial }

/**
 * Uses remember, not Compose's rememberSaveable, so the position isn't restored.
 */
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState): Modifier = then(ModifierElement("verticalScroll", state))
