// Stand-in for Compose's Color: an ARGB value (Java sees a long)
@file:JvmName("ColorKt")

package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    override fun toString() = "Color(#" + java.lang.Long.toHexString(value.toLong()) + ")"

    companion object {
        val White = Color(0xFFFFFFFF)
        val Transparent = Color(0)
        val Unspecified = Color(0x10)

        /** A boxed Color for Java arrays. */
        @JvmStatic
        @JvmName("box")
        fun box(value: Long): Color? = Color(value)
    }
}

@JvmName("Color")
fun Color(color: Long): Color = Color(value = color.toULong())

@JvmName("Color")
fun Color(color: Int): Color = Color(color.toLong() and 0xFFFFFFFFL)

@get:JvmName("getWhite")
val White: Color get() = Color.White

@get:JvmName("getTransparent")
val Transparent: Color get() = Color.Transparent
