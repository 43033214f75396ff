// Stand-in for a shrunk library lambda (kind 3: the window-insets padding factory given to composed{}); the stand-in has no insets, so the modifier stays as it is.
package r

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class S_2(val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier
}
