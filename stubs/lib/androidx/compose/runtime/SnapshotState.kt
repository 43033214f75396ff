// Stand-in for Compose state: a write that changes the value schedules a recomposition
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<out T> { val value: T }

interface MutableState<T> : State<T> { override var value: T }

interface MutableIntState : MutableState<Int> { var intValue: Int }

fun interface SnapshotMutationPolicy<T> { fun equivalent(a: T, b: T): Boolean }

private val structural = SnapshotMutationPolicy<Any?> { a, b -> a == b }

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = structural as SnapshotMutationPolicy<T>

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    object : MutableState<T> {
        // Reads record nothing here, unlike Compose, which tracks each scope that reads a state; a
        // changed write calls invalidate at once, not when a snapshot applies.
        override var value = value
            set(v) { if (!policy.equivalent(field, v)) { field = v; invalidate() } }
        override fun toString() = "MutableState($value)"
    }

fun mutableIntStateOf(value: Int): MutableIntState = object : MutableIntState {
    override var intValue = value
        set(v) { if (field != v) { field = v; invalidate() } }
    override var value: Int
        get() = intValue
        set(v) { intValue = v }
    override fun toString() = "MutableIntState($intValue)"
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }
