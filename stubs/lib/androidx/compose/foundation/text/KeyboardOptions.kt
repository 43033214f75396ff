// Stand-in for Compose's KeyboardOptions (kept as plain flags)
package androidx.compose.foundation.text

class KeyboardOptions(val flags: Int = 0)
