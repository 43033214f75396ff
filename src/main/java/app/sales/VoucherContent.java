package app.sales;

import B.H0_2;
import B.M0;
import B.N0_2;
import B.O0_2;

import E.T0_2;
import E.d0_2;
import E.o0_2;

import android.graphics.ColorMatrixColorFilter;

import androidx.compose.foundation.layout.FillElement;

import br.sesiom.voucher.MainActivity;

import java.util.List;

// Conteúdo da tela principal: kind 0 aplica o tema, os demais compõem a abertura ou a tela da impressora
public final class VoucherContent implements A1.e_2{
    public final int kind; // Qual dos conteúdos é composto

    public VoucherContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final MainActivity activity; // A activity principal

    @Override
    public final Object e(Object o, Object o2) {

        int kind = this.kind;

        switch (kind) {

            case 0: {
                E.p_2 composer = (E.p_2) o;
                int changed = (Integer) o2;
                int marker = MainActivity.initMarker;

                if ((changed & 3) != 2 || !composer.y()) {
                    B.T_2.a(
                            VoucherTheme.colors,
                            null,
                            null,
                            M.f.b(-512076640, new VoucherContent(activity,1), composer ), // Decora o APP com um MaterialTheme
                            composer,
                            3078);
                } else {
                    composer.L();
                }
                return o1.l_2.a;
            }

            default: {
                E.p_2 composer = (E.p_2) o;
                int changed = (Integer) o2;
                int marker = MainActivity.initMarker;

                if ((changed & 3) != 2 || !composer.y()) {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                    long background = X.P_2.d(4278985022L);
                    D0.a_2 rectangleShape = X.P_2.a;
                    Q.o_2 rootModifier = Q.a_2.a(androidx.compose.foundation.a_2.b(fillElement, background, rectangleShape), new r.S_2(3));
                    Q.g_2 alignment = Q.b_2.d;
                    n0.u_2 boxPolicy = r.n_2.e(alignment, false);
                    int compoundKey = composer.N;
                    o0_2 locals = composer.m();
                    Q.o_2 materialized = Q.a_2.c(composer, rootModifier);
                    p0.h_2.c.getClass();
                    p0.l_2 constructor = p0.g_2.b;
                    composer.S();
                    if (composer.M_3) {
                        composer.l(constructor);
                    } else {
                        composer.b0();
                    }
                    p0.f setMeasurePolicy = p0.g_2.e;
                    E.d_2.O(setMeasurePolicy, composer, boxPolicy);
                    p0.f setLocals = p0.g_2.d;
                    E.d_2.O(setLocals, composer, locals);
                    p0.f setCompoundKey = p0.g_2.f_2;
                    if (composer.M_3 || !B1.j_2.a(composer.H(), compoundKey)) {
                        E.l_2.j(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    p0.f setModifier = p0.g_2.c;
                    E.d_2.O(setModifier, composer, materialized);
                    Object[] inputs = {};
                    Object remembered = composer.H();
                    E.X_2 empty = E.k_2.a;
                    if (remembered == empty) {
                        remembered = new TrueStateInit();
                        composer.Y(remembered);
                    }
                    T0_2 showIntro = (d0_2) D1.a_2.M(inputs, null, (A1.a_2) remembered, composer, 0, 6);
                    // Com o estado verdadeiro mostra a abertura; senão, a tela da impressora
                    if ((Boolean) showIntro.getValue()) {
                        composer.Q(2089508210);
                        Object animationHolder = composer.H();
                        if (animationHolder == empty) {
                            animationHolder = m.d_2.a();
                            composer.Y(animationHolder);
                        }
                        m.c_2 animation = (m.c_2) animationHolder;
                        boolean keysChanged = composer.h(animation) | composer.f(showIntro);
                        Object effect = composer.H();
                        if (keysChanged || effect == empty) {
                            effect = new A.v_2(animation, showIntro, null, 8);
                            composer.Y(effect);
                        }
                        E.d_2.e((A1.e_2) effect, composer, o1.l_2.a);
                        Q.o_2 overlayModifier = androidx.compose.foundation.a_2.b(fillElement, X.P_2.d(4279250256L), rectangleShape);
                        n0.u_2 overlayPolicy = r.n_2.e(alignment, false);
                        int overlayKey = composer.N;
                        o0_2 overlayLocals = composer.m();
                        Q.o_2 overlayMaterialized = Q.a_2.c(composer, overlayModifier);
                        composer.S();
                        if (composer.M_3) {
                            composer.l(constructor);
                        } else {
                            composer.b0();
                        }
                        E.d_2.O(setMeasurePolicy, composer, overlayPolicy);
                        E.d_2.O(setLocals, composer, overlayLocals);
                        if (composer.M_3 || !B1.j_2.a(composer.H(), overlayKey)) {
                            E.l_2.j(overlayKey, composer, overlayKey, setCompoundKey);
                        }
                        E.d_2.O(setModifier, composer, overlayMaterialized);
                        c0.b_2 boatPainter = p1.v_2.v(2130968583, composer);
                        boolean animationChanged = composer.h(animation);
                        Object layerBlock = composer.H();
                        if (animationChanged || layerBlock == empty) {
                            layerBlock = new MultiLambda(0, animation);
                            composer.Y(layerBlock);
                        }
                        Q.o_2 imageModifier = androidx.compose.ui.graphics.a_2.a(fillElement, (A1.c_2) layerBlock);
                        float[] tintMatrix = {0.14F, 0.44F, 0.06F, 0.0F, 4.0F, 0.19F, 0.64F, 0.07F, 0.0F, 16.0F, 0.21F,
                                0.67F, 0.07F, 0.0F, 42.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
                        X.w_2 colorFilter = new X.w_2(new ColorMatrixColorFilter(tintMatrix));
                        colorFilter.b = tintMatrix;
                        a.a_2.c(
                                boatPainter,
                                "Lancha navegando com antena no teto",
                                imageModifier,
                                null,
                                n0.g_2.a,
                                0.0F,
                                colorFilter,
                                composer,
                                24624,
                                40);
                        Q.o_2 headerBase = androidx.compose.foundation.layout.a_2.a.a()
                                .c(androidx.compose.foundation.layout.c_2.a);
                        X.u_2[] gradientColors = new X.u_2[2];
                        long transparent = X.u_2.f;
                        gradientColors[0] = new X.u_2(transparent);
                        long dark = X.P_2.d(4278985022L);
                        gradientColors[1] = new X.u_2(dark);
                        List gradient = p1.l_2.q(gradientColors);
                        long start = h0.c_2.f(0.0F, 0.0F);
                        long end = h0.c_2.f(0.0F, Float.POSITIVE_INFINITY);
                        Q.o_2 headerModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.a(headerBase, new X.I_2(gradient, start, end)), 24, 32);
                        Q.f verticalAlignment = Q.b_2.n;
                        r.H_2 rowPolicy = r.G_2.a(r.j_2.a, verticalAlignment, composer, 48);
                        int rowKey = composer.N;
                        o0_2 rowLocals = composer.m();
                        Q.o_2 rowMaterialized = Q.a_2.c(composer, headerModifier);
                        composer.S();
                        if (composer.M_3) {
                            composer.l(constructor);
                        } else {
                            composer.b0();
                        }
                        E.d_2.O(setMeasurePolicy, composer, rowPolicy);
                        E.d_2.O(setLocals, composer, rowLocals);
                        if (composer.M_3 || !B1.j_2.a(composer.H(), rowKey)) {
                            E.l_2.j(rowKey, composer, rowKey, setCompoundKey);
                        }
                        E.d_2.O(setModifier, composer, rowMaterialized);
                        long white = X.u_2.c;
                        long titleSize = K0.m_2.c;
                        y0.I_2 titleStyle = ((N0_2) composer.k(O0_2.a)).d;
                        M0.b("SVoucher", null, white, titleSize, D0.m_2.h, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 200070, 65490);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(8));
                        H0_2.a(null, u.e_2.a(4), X.P_2.d(4291027455L), null, VoucherReports.headerBadgeContent, composer, 12583296, 121);
                        composer.q(true);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.Q(1591491130);
                        PrinterConnection printerConnection = activity.printer;
                        if (printerConnection == null) {
                            B1.j_2.i("printer");
                            throw null;
                        }
                        VoucherReports.VoucherPrinterScreen(printerConnection, composer, 0);
                        composer.q(false);
                    }
                    composer.q(true);
                } else {
                    composer.L();
                }
                return o1.l_2.a;
            }

        }
    }
}
