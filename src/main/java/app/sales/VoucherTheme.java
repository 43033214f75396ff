package app.sales;

import B.H0_2;

import E.t0_2;

public abstract class VoucherTheme {
    // Esquema de cores usado pelo tema do aplicativo
    public static final B.C_2 colors = B.E_2.d(
            X.P_2.d(4280311441L),
            X.u_2.c,
            X.P_2.d(4291750140L),
            X.P_2.d(4279384150L),
            X.P_2.d(4293916411L),
            X.P_2.d(4279645004L),
            X.u_2.c,
            X.P_2.d(4279645004L),
            X.P_2.d(4286092458L),
            -67231760);

    public static final void ShowHeader(M.a_2 content, E.p_2 composer, int changed) {
        composer.R(843778900);
        if ((changed & 3) != 2 || !composer.y()) {
            H0_2.a(
                    androidx.compose.foundation.layout.c_2.a,
                    u.e_2.a(16),
                    X.u_2.c,
                    h0.c_2.a(1, X.P_2.d(4291616746L)),
                    M.f.b(-1906713383, new ReceiptContent(content), composer),
                    composer,
                    14156166,
                    56);
        }else {
            composer.L();
        }
        t0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ReceiptContent(content, changed);
        }
    }
}
