// Stand-in for Compose's animation specs
@file:JvmName("AnimationSpecKt")

package androidx.compose.animation.core

interface AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int) : AnimationSpec<T>

/**
 * Takes no delay or easing, unlike Compose's tween.
 */
fun <T> tween(durationMillis: Int): TweenSpec<T> = TweenSpec(durationMillis)
