// Stand-in for Compose's RectangleShape
@file:JvmName("RectangleShapeKt")

package androidx.compose.ui.graphics

val RectangleShape: Shape = object : Shape { override fun toString() = "RectangleShape" }
