// Stand-in for androidx.activity.compose.setContent: puts a ComposeView holding the composition into the activity
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Ignores parent and always makes a new ComposeView, while androidx uses parent and reuses an
 * existing ComposeView.
 */
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: () -> Unit) {
    val view = ComposeView(this)
    setContentView(view)
    lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) view.dispose() })
    view.setContent(content)
}

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: Function2<Composer, Int, Any?>) =
    setContent(parent) { content.invoke(currentComposer, 0) }
