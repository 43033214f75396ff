// Stand-in for Compose's Animatable: animateTo steps the value once a frame (16 ms) through a state
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay

class Animatable<T, V>(initialValue: T, val typeConverter: Any?) {
    private val state = mutableStateOf(initialValue)
    val value: T get() = state.value

    @Suppress("UNCHECKED_CAST")
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>) {
        val start = value as Float
        val frames = maxOf(1, (animationSpec as? TweenSpec)?.durationMillis?.div(16) ?: 1)
        for (frame in 1..frames) {
            delay(16)
            state.value = (start + (targetValue as Float - start) * frame / frames) as T
        }
    }
}
