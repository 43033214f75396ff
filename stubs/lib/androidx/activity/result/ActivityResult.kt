// Stand-in for androidx.activity.result: launchers and the registry that maps request codes to callbacks
package androidx.activity.result

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ActivityResultLauncher<I>(
    @JvmField val registry: ActivityResultRegistry,
    @JvmField val key: String,
    @JvmField val contract: ActivityResultContract<I, *>,
) {
    fun launch(input: I) {
        val requestCode = registry.keyToRc[key] ?: throw IllegalStateException(
            "Attempting to launch an unregistered ActivityResultLauncher with contract $contract and input $input.")
        registry.launchedKeys.add(key)
        try {
            registry.onLaunch(requestCode, contract, input)
        } catch (e: Exception) {
            registry.launchedKeys.remove(key)
            throw e
        }
    }

    fun unregister() = registry.unregister(key)
}

abstract class ActivityResultRegistry {
    @JvmField
    val keyToRc = LinkedHashMap<String, Int>()
    @JvmField
    val launchedKeys = ArrayList<String>()
    private val callbacks = HashMap<String, (Int, Intent?) -> Unit>()
    /**
     * Codes count up by one for each new key here, while androidx draws them at random and skips
     * codes already in use.
     */
    private var nextRc = 0x10000

    abstract fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I)

    fun <I, O> register(key: String, contract: ActivityResultContract<I, O>, callback: (O) -> Unit): ActivityResultLauncher<I> {
        keyToRc.getOrPut(key) { nextRc++ }
        callbacks[key] = { resultCode, data -> callback(contract.parseResult(resultCode, data)) }
        return ActivityResultLauncher(this, key, contract)
    }

    fun unregister(key: String) {
        keyToRc.remove(key)
        launchedKeys.remove(key)
        callbacks.remove(key)
    }

    /** Delivers a result to the launcher that asked for requestCode; false when none did. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = keyToRc.entries.firstOrNull { it.value == requestCode }?.key ?: return false
        if (!launchedKeys.remove(key)) return false
        // With no callback the result is dropped, whereas androidx keeps it as a pending result.
        callbacks[key]?.invoke(resultCode, data)
        return true
    }
}
