// Stand-in for rememberSaveable: the same as remember (nothing is saved)
@file:JvmName("RememberSaveableKt")

package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

/**
 * Ignores saver and key, which Compose uses to restore state.
 */
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Any? = null, key: String? = null, init: () -> T): T =
    remember(*inputs, calculation = init)

fun <T : Any> rememberSaveable(
    inputs: Array<out Any?>, saver: Any?, key: String?, init: () -> T, composer: Composer, changed: Int, default: Int,
): T = remember(*inputs, calculation = init)
