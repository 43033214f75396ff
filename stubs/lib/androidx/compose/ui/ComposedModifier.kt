// Stand-in for Compose's composed modifiers: materializing runs each factory
@file:JvmName("ComposedModifierKt")

package androidx.compose.ui

import androidx.compose.runtime.Composer

private class ComposedElement(val factory: Function3<Modifier, Composer, Int, Modifier>) : ModifierElement("composed")

fun composed(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
    modifier.then(ComposedElement(factory))

/**
 * Runs factories without a group or materializing their results, unlike Compose.
 */
fun materializeModifier(composer: Composer, modifier: Modifier): Modifier =
    modifier.elements.fold(Modifier as Modifier) { m, e ->
        m.then(if (e is ComposedElement) e.factory.invoke(Modifier, composer, 0) else e)
    }
