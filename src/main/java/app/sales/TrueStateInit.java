package app.sales;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Initial-value factory for rememberSaveable: each call creates a new state holding true, with
 * structural equality so that writing an equal value does not trigger recomposition.
 */
public final class TrueStateInit implements Function0{
    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(
                Boolean.TRUE,
                SnapshotStateKt.structuralEqualityPolicy());
    }
}
