// Stand-in for Compose's Modifier: keeps its elements as plain values
package androidx.compose.ui

interface Modifier {
    val elements: List<ModifierElement> get() = emptyList()

    infix fun then(other: Modifier): Modifier =
        if (other === Companion) this else if (this === Companion) other else Elements(elements + other.elements)

    companion object : Modifier { override fun toString() = "Modifier" }
}

private class Elements(override val elements: List<ModifierElement>) : Modifier {
    override fun toString() = elements.joinToString(".")
}

/** One element, e.g. padding(16.0, 16.0, 16.0, 16.0) or clickable(true, onClick). */
open class ModifierElement(val name: String, vararg val values: Any?) : Modifier {
    override val elements get() = listOf(this)
    override fun toString() = name + values.joinToString(", ", "(", ")")
}
