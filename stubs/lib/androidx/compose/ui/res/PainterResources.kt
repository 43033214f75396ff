// Stand-in for painterResource: decodes the drawable into a BitmapPainter
@file:JvmName("PainterResources_androidKt")

package androidx.compose.ui.res

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composer
import androidx.compose.runtime.group
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

fun painterResource(id: Int): Painter = group { c ->
    val context = c.consume(LocalContext)
    c.cache(c.changed(id)) {
        // Decoded only as a bitmap here; Compose's painterResource also loads vector drawables,
        // which decodeResource cannot read.
        val bitmap = BitmapFactory.decodeResource(context.resources, id)
        BitmapPainter(bitmap.asImageBitmap(), bitmap.width.toLong() shl 32 or bitmap.height.toLong())
    }
}

fun painterResource(id: Int, composer: Composer, changed: Int): Painter = painterResource(id)
