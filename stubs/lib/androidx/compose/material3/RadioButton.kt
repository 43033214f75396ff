// Stand-in for material3 RadioButton
@file:JvmName("RadioButtonKt")

package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.node

/**
 * Ignores the composer and changed arguments; Compose uses them to skip recomposition.
 */
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    node("RadioButton", modifier) {
        checked = selected
        this.onClick = onClick
        this.enabled = enabled
    }
}

fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, enabled: Boolean, modifier: Modifier?, composer: Composer, changed: Int) =
    RadioButton(selected, onClick, modifier ?: Modifier, enabled)
