package app.sales;

import B.M0;
import B.N0_2;
import B.O0_2;
import B.v0_2;

import E.d0_2;

import android.content.SharedPreferences;

public final class ConfirmSaleScreen implements A1.f {
    public final d0_2 nameState;
    public final d0_2 amountState;
    public final K1.w_2 scope;
    public final Account planState;
    public final d0_2 pendingState;
    public final SharedPreferences loadingState;
    public final d0_2 saleState;


    public ConfirmSaleScreen(d0_2 nameState, d0_2 pendingState, d0_2 amountState, d0_2 saleState, K1.w_2 scope, SharedPreferences sharedPreferences, Account account) {
        this.scope = scope;
        this.planState = account;
        this.loadingState = sharedPreferences;
        this.nameState = nameState;
        this.pendingState = pendingState;
        this.amountState = amountState;
        this.saleState = saleState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        r.s_2 columnScope = (r.s_2) obj;
        E.p_2 composer = (E.p_2) obj2;
        int changed = (Integer) obj3;
        B1.j_2.e(columnScope, "$this$Cartao");
        if ((changed & 17) == 16 && composer.y()) {
            composer.L();
        } else {
            M0.b("Conferir venda", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((N0_2) composer.k(O0_2.a)).g, composer, 6, 65534);
            M0.b("A resposta da venda ficou pendente. Consulte o histórico antes de registrar outra.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
            boolean enabled = !((Boolean) this.nameState.getValue()).booleanValue();
            boolean dependenciesChanged = composer.h(this.scope) | composer.h(this.planState);
            SharedPreferences sharedPreferences = this.loadingState;
            boolean anyChanged = dependenciesChanged | composer.h(sharedPreferences);
            Object nextSlot = composer.H();

            if (anyChanged || nextSlot == E.k_2.a) {
                nextSlot = new HistoryAction(this.pendingState, this.amountState, this.saleState, this.nameState, this.scope, sharedPreferences, this.planState);

                composer.Y(nextSlot);
            }
            v0_2.a((A1.a_2) nextSlot, null, enabled, null, null, null, null, null, VoucherReports.checkSaleButtonContent, composer, 805306368, 506);
        }

        return o1.l_2.a;
    }
}
