// Stand-in for Compose's Offset: packed into a long
@file:JvmName("OffsetKt")

package androidx.compose.ui.geometry

fun Offset(x: Float, y: Float): Long = Size(x, y)
