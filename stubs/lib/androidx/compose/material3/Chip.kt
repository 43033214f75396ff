// Stand-in for material3 FilterChip: its text is its label
@file:JvmName("ChipKt")

package androidx.compose.material3

import androidx.compose.ui.Modifier

fun FilterChip(
    selected: Boolean, onClick: () -> Unit, label: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    leadingIcon: (() -> Unit)? = null,
) = button("FilterChip", onClick, modifier, enabled, selected, label)
