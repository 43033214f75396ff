// Stand-in for material3 selection controls: Checkbox, RadioButton, FilterChip
@file:JvmName("CheckboxKt")

package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.node

fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    node("Checkbox", modifier) {
        this.checked = checked
        this.onCheckedChange = onCheckedChange
        this.enabled = enabled
    }
}

/**
 * colors is ignored; Compose uses it to draw the box.
 */
fun Checkbox(
    checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: Any?,
    composer: Composer, changed: Int,
) = Checkbox(checked, onCheckedChange, modifier ?: Modifier, enabled)
