package app.sales;

import B.M0;
import B.N0_2;
import B.O0_2;
import B.h0_2;
import B.v0_2;

import E.d0_2;
import E.o0_2;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;

public final class LoginScreen implements A1.f {
    public final d0_2 nameState;
    public final K1.w_2 scope;
    public final d0_2 passwordState;
    public final d0_2 onSave;
    public final d0_2 amountState;
    public final d0_2 rememberState;
    public final d0_2 historyState;
    public final SessionKeyStore planState;
    public final d0_2 loadingState;
    public final SharedPreferences prefs;
    public final d0_2 onCancel;
    public final d0_2 onLogout;
    public final d0_2 resultState;

    public LoginScreen(d0_2 nameState, d0_2 passwordState, d0_2 amountState, d0_2 rememberState, d0_2 historyState, d0_2 loadingState, d0_2 onSave, d0_2 onCancel, d0_2 onLogout, d0_2 resultState, K1.w_2 scope, SharedPreferences prefs, SessionKeyStore planState) {
        this.scope = scope;
        this.planState = planState;
        this.prefs = prefs;
        this.nameState = nameState;
        this.passwordState = passwordState;
        this.amountState = amountState;
        this.rememberState = rememberState;
        this.historyState = historyState;
        this.loadingState = loadingState;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onLogout = onLogout;
        this.resultState = resultState;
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
            M0.b("Entrar na conta", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((N0_2) composer.k(O0_2.a)).g, composer, 6, 65534);
            String name = (String) this.nameState.getValue();
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            boolean nameEnabled = !((Boolean) this.passwordState.getValue()).booleanValue();
            Object nextSlot = composer.H();
            E.X_2 policy = E.X_2.i;
            if (nextSlot == E.k_2.a) {
                nextSlot = new StateUpdater(this.nameState, 0);

                composer.Y(nextSlot);
            }
            h0_2.a(name, (A1.c_2) nextSlot, fillWidth, nameEnabled, null, VoucherReports.userLabel, null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257456);
            Object nextSlot2 = composer.H();
            if (nextSlot2 == E.k_2.a) {
                nextSlot2 = E.d_2.I(Boolean.FALSE, policy);

                composer.Y(nextSlot2);
            }
            d0_2 visibleState = (d0_2) nextSlot2;
            String password = (String) this.amountState.getValue();
            boolean passwordEnabled = !((Boolean) this.passwordState.getValue()).booleanValue();
            v.N_2 keyboardOptions = new v.N_2(123);
            E0.J_2 transformation = ((Boolean) visibleState.getValue()).booleanValue() ? E0.I_2.d : new E0.t_2();
            Object nextSlot3 = composer.H();
            if (nextSlot3 == E.k_2.a) {
                nextSlot3 = new StateUpdater(this.amountState, 1);

                composer.Y(nextSlot3);
            }
            h0_2.a(password, (A1.c_2) nextSlot3, fillWidth, passwordEnabled, null, VoucherReports.passwordLabel, M.f.b(200595693, new ScreenContent(this.passwordState, visibleState), composer), transformation, keyboardOptions, null, true, 0, 0, null, null, composer, 806879664, 12779520, 8207792);
            Q.f verticalAlignment = Q.b_2.n;
            r.H_2 rowMeasurePolicy = r.G_2.a(r.j_2.a, verticalAlignment, composer, 48);
            int currentCompositeKeyHash = composer.N;
            o0_2 currentCompositionLocalMap = composer.m();
            Q.o_2 materializedModifier = Q.a_2.c(composer, Q.l_2.a);
            p0.h_2.c.getClass();
            p0.l_2 abstractApplier = p0.g_2.b;
            composer.S();

            if (composer.M_3) {
                composer.l(abstractApplier);
            } else {
                composer.b0();
            }
            E.d_2.O(p0.g_2.e, composer, rowMeasurePolicy);
            E.d_2.O(p0.g_2.d, composer, currentCompositionLocalMap);
            p0.f setCompositeKeyHash = p0.g_2.f_2;
            if (composer.M_3 || !B1.j_2.a(composer.H(), Integer.valueOf(currentCompositeKeyHash))) {
                E.l_2.j(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            E.d_2.O(p0.g_2.c, composer, materializedModifier);
            boolean remember = ((Boolean) this.rememberState.getValue()).booleanValue();
            boolean storeChanged = composer.h(this.planState);
            Object nextSlot5 = composer.H();
            if (storeChanged || nextSlot5 == E.k_2.a) {
                nextSlot5 = new LifecycleEffect(this.planState, this.rememberState, 1);
                composer.Y(nextSlot5);
            }
            B.t_2.a(remember, (A1.c_2) nextSlot5, null, !((Boolean) this.passwordState.getValue()).booleanValue(), null, composer, 0);
            M0.b("Salvar acesso e entrar automaticamente", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
            composer.q(true);
            boolean canLogin = !((Boolean) this.passwordState.getValue()).booleanValue() && !J1.d_2.h0((String) this.nameState.getValue()) && ((String) this.amountState.getValue()).length() > 0;
            boolean dependenciesChanged = composer.h(this.scope) | composer.h(this.planState);
            SharedPreferences sharedPreferences = this.prefs;
            boolean anyChanged = dependenciesChanged | composer.h(sharedPreferences);
            Object nextSlot6 = composer.H();

            if (anyChanged || nextSlot6 == E.k_2.a) {
                nextSlot6 = new ServerErrorAction(this.nameState, this.amountState, this.rememberState, this.historyState, this.loadingState, this.onSave, this.onCancel, this.onLogout, this.passwordState, this.resultState, this.scope, sharedPreferences, this.planState);

                composer.Y(nextSlot6);
            }
            v0_2.a((A1.a_2) nextSlot6, fillWidth, canLogin, null, null, null, null, null, VoucherReports.loginButtonContent, composer, 805306416, 504);
        }

        return o1.l_2.a;
    }
}
