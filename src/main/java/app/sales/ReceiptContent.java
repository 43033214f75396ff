package app.sales;

import E.o0_2;

public final class ReceiptContent implements A1.e_2{

    public final int kind;

    public final M.a_2 content;

    public ReceiptContent(M.a_2 content) {
        this.kind = 0;
        this.content = content;
    }

    public ReceiptContent(M.a_2 content, int changed) {
        this.kind = 1;
        this.content = content;
    }

    @Override
    public final Object e(Object o, Object o2) {

        int kind = this.kind;
        M.a_2 colum = this.content;

        E.p_2 composer = (E.p_2) o;
        Integer changed = (Integer) o2;

        switch (kind) {
            case 0:
                if ((changed.intValue() & 3) != 2 || !composer.y()) {

                    float dp = 14;
                    Q.o_2 padded = androidx.compose.foundation.layout.b_2.d(Q.l_2.a, dp);
                    r.b_2 arrangement = r.j_2.a;
                    r.r_2 columnPolicy = r.q_2.a(new r.f(6), composer, 6);
                    int compoundKey = composer.N;
                    o0_2 locals = composer.m();
                    Q.o_2 materialized = Q.a_2.c(composer, padded);
                    p0.h_2.c.getClass();
                    p0.l_2 constructor = p0.g_2.b;
                    composer.S();
                    if (composer.M_3) {
                        composer.l(constructor);
                    } else {
                        composer.b0();
                    }
                    E.d_2.O(p0.g_2.e, composer, columnPolicy);
                    E.d_2.O(p0.g_2.d, composer, locals);

                    p0.f setCompoundKey = p0.g_2.f_2;
                    if (composer.M_3 ||!B1.j_2.a(composer.H(), compoundKey)) {
                        E.l_2.j(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    p0.f setModifier = p0.g_2.c;
                    E.d_2.O(setModifier, composer, materialized);
                    colum.d(r.s_2.a, composer, 6);
                    composer.q(true);
                }else {
                    composer.L();
                    return o1.l_2.a;
                }

                return o1.l_2.a;

            default:
                changed.getClass();
                VoucherTheme.ShowHeader(colum, composer, E.d_2.R(7));

                return o1.l_2.a;
        }
    }
}
