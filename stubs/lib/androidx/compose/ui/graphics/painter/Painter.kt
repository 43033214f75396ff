// Stand-in for Compose's painters
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.ImageBitmap

abstract class Painter

class BitmapPainter(val image: ImageBitmap, val size: Long) : Painter() {
    var filterQuality = 1
}
