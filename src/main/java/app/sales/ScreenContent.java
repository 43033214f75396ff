package app.sales;

import B.M0;
import B.N0_2;
import B.O0_2;
import B.v0_2;

import E.T0_2;
import E.d0_2;
import E.o0_2;

import org.json.JSONObject;

public final class ScreenContent implements A1.e_2 {
    public final int kind;
    public final Object state;
    public final Object owner;

    public ScreenContent(int kind, Object state, Object owner) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 0: {
                    Account account = (Account) this.state;
                    T0_2 subtitleState = (d0_2) this.owner;

                    E.p_2 composer = (E.p_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        float padding = 18;
                        Q.o_2 modifier = androidx.compose.foundation.layout.b_2.d(Q.l_2.a, padding);
                        r.r_2 boxMeasurePolicy = r.q_2.a(r.j_2.b, composer, 0);
                        int currentCompositeKeyHash = composer.N;
                        o0_2 currentCompositionLocalMap = composer.m();
                        Q.o_2 materializedModifier = Q.a_2.c(composer, modifier);
                        p0.h_2.c.getClass();
                        p0.l_2 abstractApplier = p0.g_2.b;
                        composer.S();
                        if (composer.M_3) {
                            composer.l(abstractApplier);
                        } else {
                            composer.b0();
                        }
                        E.d_2.O(p0.g_2.e, composer, boxMeasurePolicy);
                        E.d_2.O(p0.g_2.d, composer, currentCompositionLocalMap);
                        p0.f setCompositeKeyHash = p0.g_2.f_2;
                        if (composer.M_3 || !B1.j_2.a(composer.H(), Integer.valueOf(currentCompositeKeyHash))) {
                            E.l_2.j(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                        }
                        E.d_2.O(p0.g_2.c, composer, materializedModifier);

                        String sellerName = account != null ? account.name : "SVoucher MK";
                        M0.b(sellerName, null, X.u_2.c, 0L, D0.m_2.h, 0L, 0L, 0, false, 0, 0, ((N0_2) composer.k(O0_2.a)).f, composer, 196992, 65498);
                        M0.b(account == null ? "Acesso ao terminal" : (String) subtitleState.getValue(), null, X.P_2.d(4291092471L), 0L, null, 0L, 0L, 0, false, 0, 0, ((N0_2) composer.k(O0_2.a)).l, composer, 384, 65530);
                        composer.q(true);
                    }
                    return o1.l_2.a;
                }

                case 1: {
                    X.g_2 image = (X.g_2) this.state;
                    JSONObject json = (JSONObject) this.owner;

                    E.p_2 composer = (E.p_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        String contentDescBuilder = "Pré" + "via do ticket: " +
                                json.getString("plano") + " · " +
                                json.getString("preco") + " · senha " +
                                json.getString("senha");

                        Q.o_2 modifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 0.0f, 300, 1);
                        Q.g_2 alignment = Q.b_2.h;
                        boolean imageChanged = composer.f(image);
                        Object nextSlot = composer.H();

                        if (imageChanged || nextSlot == E.k_2.a) {
                            int width = image.a.getWidth();
                            int height = image.a.getHeight();
                            long size = D1.a_2.h(width, height);

                            c0.a_2 painter = new c0.a_2(image, size);
                            painter.g = 1;

                            nextSlot = painter;
                            composer.Y(nextSlot);
                        }

                        a.a_2.c(
                                (c0.a_2) nextSlot,
                                contentDescBuilder,
                                modifier,
                                alignment,
                                n0.g_2.a,
                                1.0f,
                                null,
                                composer,
                                384, 0
                        );
                    }
                    return o1.l_2.a;
                }

                default: {
                    T0_2 loadingState = (d0_2) this.owner;
                    d0_2 visibleState = (d0_2) this.state;
                    E.p_2 composer = (E.p_2) obj;

                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        boolean isEnabled = !(Boolean) loadingState.getValue();
                        Object nextSlot = composer.H();

                        if (nextSlot == E.k_2.a) {
                            nextSlot = new I1.j_2(1, visibleState);
                            composer.Y(nextSlot);
                        }

                        v0_2.b(
                                (A1.a_2) nextSlot,
                                null,
                                isEnabled,
                                null,
                                M.f.b(-223424118, new J1.l_2(2, visibleState), composer),
                                composer,
                                196614
                        );
                    }
                    return o1.l_2.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ScreenContent(d0_2 loadingState, d0_2 visibleState) {
        this.kind = 2;
        this.owner = loadingState;
        this.state = visibleState;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
