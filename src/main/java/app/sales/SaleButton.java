package app.sales;

import B.M0;

import E.d0_2;

public final class SaleButton implements A1.f {
    public SaleButton(d0_2 labelState) { label = labelState; }
    @Override public final Object d(Object scope, Object composerObj, Object flagsObj) {
        r.I_2 rowScope = (r.I_2) scope;
        E.p_2 composer = (E.p_2) composerObj;
        int flags = (Integer) flagsObj;
        B1.j_2.e(rowScope, "$this$OutlinedButton");
        if ((flags & 17) == 16 && composer.y()) {
            composer.L();
        } else {
            M0.b(B1.j_2.a(label.getValue(), "Venda") ? "Nova venda" : "Voltar à lista", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        }
        return o1.l_2.a;
    }
    public final d0_2 label;
}
