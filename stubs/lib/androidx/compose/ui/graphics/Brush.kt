// Stand-in for Compose's Brush
package androidx.compose.ui.graphics

abstract class Brush

class LinearGradient(val colors: List<Color>, val start: Long, val end: Long) : Brush()

interface Shape
