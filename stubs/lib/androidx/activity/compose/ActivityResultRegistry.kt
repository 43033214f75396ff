// Stand-in for rememberLauncherForActivityResult: registers the contract with the activity's result registry while composed
@file:JvmName("ActivityResultRegistryKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Forget
import androidx.compose.runtime.group
import androidx.compose.ui.platform.LocalContext
import java.util.UUID

class ActivityResultLauncherHolder<I> {
    @JvmField
    var launcher: ActivityResultLauncher<I>? = null

    fun launch(input: I) {
        (launcher ?: throw IllegalStateException("Launcher has not been initialized")).launch(input)
    }
}

class ManagedActivityResultLauncher<I, O>(
    @JvmField val holder: ActivityResultLauncherHolder<I>,
    val contract: ActivityResultContract<I, O>,
) {
    fun launch(input: I) = holder.launch(input)
}

private class Registered<I, O>(val launcher: ManagedActivityResultLauncher<I, O>, var onResult: (O) -> Unit) : Forget {
    override fun forget() { launcher.holder.launcher?.unregister() }
}

fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>, onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> = group { c ->
    val registry = (c.consume(LocalContext) as ComponentActivity).activityResultRegistry
    // The random key is not saved across recreation and a new contract is never re-registered
    // here; androidx saves the key and re-registers when the contract changes.
    val registered = c.cache(false) {
        val holder = ActivityResultLauncherHolder<I>()
        Registered(ManagedActivityResultLauncher(holder, contract), onResult).also { r ->
            holder.launcher = registry.register(UUID.randomUUID().toString(), contract) { r.onResult(it) }
        }
    }
    registered.onResult = onResult
    registered.launcher
}
