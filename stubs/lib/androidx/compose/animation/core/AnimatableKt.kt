// Stand-in for Compose's Animatable(Float) factory
@file:JvmName("AnimatableKt")

package androidx.compose.animation.core

fun Animatable(initialValue: Float): Animatable<Float, Any?> = Animatable(initialValue, null)
