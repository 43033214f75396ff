// Stand-in for BackHandler: registers a back callback with the hosting ComponentActivity while composed
@file:JvmName("BackHandlerKt")

package androidx.activity.compose

import androidx.activity.BackCallback
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Forget
import androidx.compose.runtime.group
import androidx.compose.ui.platform.LocalContext

private class Registration(val activity: ComponentActivity, val callback: BackCallback) : Forget {
    override fun forget() { activity.backCallbacks.remove(callback) }
}

fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) = group { c ->
    val activity = c.consume(LocalContext) as ComponentActivity
    val registration = c.cache(false) {
        // The callback goes straight into the activity's list, not through
        // LocalOnBackPressedDispatcherOwner as in androidx.
        Registration(activity, BackCallback(enabled, onBack).also { activity.backCallbacks.add(it) })
    }
    registration.callback.enabled = enabled
    registration.callback.onBack = onBack
}
