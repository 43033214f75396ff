package app.sales;

import androidx.compose.runtime.SnapshotStateKt;

import br.sesiom.voucher.MainActivity;

import kotlin.jvm.functions.Function0;

public final class TrueStateInit implements Function0{
    @Override
    public final Object invoke() {
        int marker = MainActivity.initMarker;
        return SnapshotStateKt.mutableStateOf(
                Boolean.TRUE,
                SnapshotStateKt.structuralEqualityPolicy());
    }
}
