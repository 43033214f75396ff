// Stand-in for Compose's Image: an Image node with its bitmap and description
@file:JvmName("ImageKt")

package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.node

/**
 * contentScale is accepted and ignored here.
 */
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale? = null) {
    node("Image", modifier) {
        this.contentDescription = contentDescription
        bitmap = (painter as? BitmapPainter)?.image?.asAndroidBitmap()
    }
}

fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale? = null) =
    Image(BitmapPainter(bitmap, 0), contentDescription, modifier)

/**
 * Alignment, content scale, alpha and color filter are dropped, which Compose applies when
 * drawing.
 */
fun Image(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
) = Image(painter, contentDescription, modifier ?: Modifier)
