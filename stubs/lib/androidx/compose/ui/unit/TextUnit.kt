// Stand-in for Compose's TextUnit (sp): Java sees a long
@file:JvmName("TextUnitKt")

package androidx.compose.ui.unit

@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = Float.fromBits(packedValue.toInt())
    override fun toString() = "$value.sp"

    companion object { val Unspecified = TextUnit(0) }
}

@get:JvmName("getSp")
val Int.sp: TextUnit get() = TextUnit(toFloat().toRawBits().toLong() or (1L shl 32))
