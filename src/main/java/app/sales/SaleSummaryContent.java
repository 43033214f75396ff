package app.sales;

import B.M0;
import B.t0_2;

import E.o0_2;

import java.text.NumberFormat;
import java.util.Locale;

public final class SaleSummaryContent implements A1.e_2 {
    public SaleSummaryContent(boolean selected, OnlinePlan plan) { showPrice = selected; sale = plan; }
    @Override public final Object e(Object composerObj, Object changed) {
        E.p_2 composer = (E.p_2) composerObj;
        if ((((Integer) changed).intValue() & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            Q.o_2 modifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a, 14, 11);
            Q.f alignment = Q.b_2.n;
            r.H_2 rowPolicy = r.G_2.a(r.j_2.a, alignment, composer, 48);
            int compositeKey = composer.N;
            o0_2 localMap = composer.m();
            modifier = Q.a_2.c(composer, modifier);
            p0.h_2.c.getClass();
            p0.l_2 nodeFactory = p0.g_2.b;
            composer.S();
            if (composer.M_3) {
                composer.l(nodeFactory);
            } else {
                composer.b0();
            }
            E.d_2.O(p0.g_2.e, composer, rowPolicy);
            E.d_2.O(p0.g_2.d, composer, localMap);
            p0.f setCompositeKey = p0.g_2.f_2;
            if (composer.M_3 || !B1.j_2.a(composer.H(), Integer.valueOf(compositeKey))) {
                E.l_2.j(compositeKey, composer, compositeKey, setCompositeKey);
            }
            E.d_2.O(p0.g_2.c, composer, modifier);
            t0_2.a(showPrice, null, false, null, composer, 48);
            M0.b(sale.name, androidx.compose.foundation.layout.b_2.g(r.I_2.a(), 10, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131068);
            M0.b(NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(sale.price), null, 0L, 0L, D0.m_2.i, 0L, 0L, 0, false, 0, 0, null, composer, 196608, 131038);
            composer.q(true);
        }
        return o1.l_2.a;
    }
    public final boolean showPrice;
    public final OnlinePlan sale;
}
