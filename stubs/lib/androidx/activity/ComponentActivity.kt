// Stand-in for androidx.activity's ComponentActivity: a lifecycle registry, BackHandler dispatch and an activity result registry
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycling

open class ComponentActivity : Activity(), LifecycleOwner {
    private val registry = Registry(this)
    override val lifecycle: Lifecycle get() = registry

    /** BackHandler callbacks in the order they were composed: the last enabled one gets back. */
    internal val backCallbacks = ArrayList<BackCallback>()

    val activityResultRegistry: ActivityResultRegistry = object : ActivityResultRegistry() {
        // Every contract goes straight to startActivityForResult here, while androidx's registry
        // first asks the contract for a synchronous result and sends permission and IntentSender
        // requests down their own paths.
        override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I) {
            @Suppress("DEPRECATION")
            startActivityForResult(contract.createIntent(this@ComponentActivity, input), requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.handle(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        registry.handle(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        registry.handle(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        registry.handle(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        registry.handle(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        registry.handle(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val callback = backCallbacks.lastOrNull { it.enabled }
        @Suppress("DEPRECATION")
        if (callback != null) callback.onBack() else super.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }
}

internal class BackCallback(var enabled: Boolean, var onBack: () -> Unit)

/** A small lifecycle registry: each observer is moved step by step to the current state. */
private class Registry(val owner: LifecycleOwner) : Lifecycle() {
    private val observers = LinkedHashMap<LifecycleObserver, Pair<LifecycleEventObserver, Array<State>>>()
    private var state = State.INITIALIZED
    override val currentState: State get() = state

    override fun addObserver(observer: LifecycleObserver) {
        val entry = Lifecycling.lifecycleEventObserver(observer) to
            arrayOf(if (state == State.DESTROYED) State.DESTROYED else State.INITIALIZED)
        if (observers.putIfAbsent(observer, entry) == null) sync(observer, entry)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    /**
     * The state is set with no main-thread check, unlike LifecycleRegistry, which asserts that it
     * is called on the main thread.
     */
    fun handle(event: Event) {
        state = event.targetState
        ArrayList(observers.entries).forEach { sync(it.key, it.value) }
        if (state == State.DESTROYED) observers.clear()
    }

    private fun sync(observer: LifecycleObserver, entry: Pair<LifecycleEventObserver, Array<State>>) {
        val at = entry.second
        while (at[0] != state && observers[observer] === entry) {
            val event = (if (at[0] < state) Event.upFrom(at[0]) else Event.downFrom(at[0])) ?: return
            at[0] = event.targetState
            entry.first.onStateChanged(owner, event)
        }
    }
}
