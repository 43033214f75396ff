// Stand-in for Compose's ImageBitmap over an android Bitmap
@file:JvmName("AndroidImageBitmap_androidKt")

package androidx.compose.ui.graphics

import android.graphics.Bitmap

interface ImageBitmap

private class AndroidImageBitmap(val bitmap: Bitmap) : ImageBitmap

fun Bitmap.asImageBitmap(): ImageBitmap = AndroidImageBitmap(this)

/**
 * Throws ClassCastException for other bitmaps; Compose throws UnsupportedOperationException.
 */
fun ImageBitmap.asAndroidBitmap(): Bitmap = (this as AndroidImageBitmap).bitmap

class ColorFilter(val nativeColorFilter: android.graphics.ColorFilter) {
    @JvmField
    var matrix: FloatArray? = null
}
