// Stand-in for material3 LinearProgressIndicator: a Progress node
@file:JvmName("ProgressIndicatorKt")

package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.node

fun LinearProgressIndicator(modifier: Modifier = Modifier) {
    node("Progress", modifier)
}
