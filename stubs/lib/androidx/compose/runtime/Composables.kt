// Stand-in for Compose's remember and key: each call opens a group keyed by its call site
@file:JvmName("ComposablesKt")

package androidx.compose.runtime

fun <T> remember(vararg keys: Any?, calculation: () -> T): T = group { c -> c.cache(c.changedAll(keys), calculation) }

fun <T> key(vararg keys: Any?, block: () -> T): T = group(callSite() to keys.toList()) { block() }
