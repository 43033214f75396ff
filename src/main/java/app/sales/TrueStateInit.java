package app.sales;

import br.sesiom.voucher.MainActivity;

public final class TrueStateInit implements A1.a_2{
    @Override
    public final Object b() {
        int marker = MainActivity.initMarker;
        return E.d_2.I(
                Boolean.TRUE,
                E.X_2.i);
    }
}
