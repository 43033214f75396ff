// Stand-in for Compose's geometry: Size and Offset packed into longs (two floats)
@file:JvmName("SizeKt")

package androidx.compose.ui.geometry

fun Size(width: Float, height: Float): Long = width.toRawBits().toLong() shl 32 or (height.toRawBits().toLong() and 0xFFFFFFFFL)

fun getWidth(size: Long): Float = Float.fromBits((size ushr 32).toInt())

fun getHeight(size: Long): Float = Float.fromBits(size.toInt())
