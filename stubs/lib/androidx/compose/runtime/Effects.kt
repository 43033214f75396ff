// Stand-in for Compose effects: LaunchedEffect, DisposableEffect, rememberCoroutineScope (on Dispatchers.Main)
@file:JvmName("EffectsKt")

package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = launched(keys, block)

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer, changed: Int) =
    launched(arrayOf(key1), block)

private fun launched(keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) = group { c ->
    c.cache(c.changedAll(keys)) {
        // Launched during composition on Dispatchers.Main; Compose launches after applying, in the
        // recomposer's context.
        val job = CoroutineScope(Dispatchers.Main).launch(block = block)
        Forget { job.cancel() }
    }
    Unit
}

class DisposableEffectScope {
    fun onDispose(onDisposeEffect: () -> Unit): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() = onDisposeEffect()
    }
}

interface DisposableEffectResult { fun dispose() }

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) = disposable(arrayOf(key1), effect)

fun DisposableEffect(
    key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer, changed: Int,
) = disposable(arrayOf(key1), effect)

private fun disposable(keys: Array<out Any?>, effect: DisposableEffectScope.() -> DisposableEffectResult) = group { c ->
    c.cache(c.changedAll(keys)) {
        // Runs during composition; Compose runs it after the changes are applied.
        val result = DisposableEffectScope().effect()
        Forget { result.dispose() }
    }
    Unit
}

private class ScopeHolder(val scope: CoroutineScope) : Forget { override fun forget() = scope.cancel() }

fun rememberCoroutineScope(): CoroutineScope = group { c ->
    c.cache(false) { ScopeHolder(CoroutineScope(Job() + Dispatchers.Main)) }.scope
}
