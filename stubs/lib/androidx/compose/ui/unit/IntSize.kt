// Stand-in for Compose's IntSize: packed into a long
@file:JvmName("IntSizeKt")

package androidx.compose.ui.unit

fun IntSize(width: Int, height: Int): Long = width.toLong() shl 32 or (height.toLong() and 0xFFFFFFFFL)
