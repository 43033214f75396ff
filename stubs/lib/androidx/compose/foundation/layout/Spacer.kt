// Stand-in for Compose's Spacer
@file:JvmName("SpacerKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.node

fun Spacer(modifier: Modifier) {
    node("Spacer", modifier)
}

fun Spacer(modifier: Modifier?, composer: Composer, changed: Int) = Spacer(modifier ?: Modifier)
