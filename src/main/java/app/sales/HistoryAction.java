package app.sales;

import E.d0_2;

import android.content.SharedPreferences;

public final class HistoryAction implements A1.a_2 {
    public final d0_2 scope;
    public final d0_2 loadingState;
    public final d0_2 nameState;
    public final d0_2 saleState;
    public final Object resultState;
    public final Object account;
    public final Object planState;

    public HistoryAction(d0_2 scope, d0_2 loadingState, d0_2 nameState, d0_2 saleState, K1.w_2 coroutineScope, SharedPreferences sharedPreferences, Account account) {
        this.kind = 0;
        this.account = sharedPreferences;
        this.resultState = account;
        this.scope = scope;
        this.loadingState = loadingState;
        this.nameState = nameState;
        this.saleState = saleState;
        this.planState = coroutineScope;
    }

    public final int kind;

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                SharedPreferences prefs = (SharedPreferences) this.account;
                Account sale = (Account) this.resultState;
                K1.w_2 coroutineScope = (K1.w_2) this.planState;
                PendingSaleCheck check = new PendingSaleCheck(prefs, sale, this.scope, this.loadingState, this.nameState, null);
                VoucherReports.loadOnce(coroutineScope, this.saleState, this.nameState, "Não foi possível consultar o histórico.", check);

                return o1.l_2.a;
            }
            default: {
                // Back navigation: clear the field, return to the sale screen, or log out.
                SessionKeyStore mainScreen = (SessionKeyStore) this.account;
                d0_2 demoMode = (d0_2) this.resultState;
                d0_2 phoneState = (d0_2) this.planState;

                if (!((Boolean) scope.getValue()).booleanValue()) {
                    d0_2 phoneValue = this.loadingState;

                    if (((String) phoneValue.getValue()).length() > 0) {
                        phoneValue.setValue("");
                    } else if (!B1.j_2.a((String) nameState.getValue(), "Venda")) {
                        nameState.setValue("Venda");
                    } else {
                        mainScreen.prefs.edit().clear().commit();

                        saleState.setValue(null);
                        demoMode.setValue(Boolean.FALSE);
                        phoneValue.setValue("");
                        phoneState.setValue("");
                    }
                    phoneState.setValue("");
                }
                return o1.l_2.a;
            }
        }
    }

    public HistoryAction(d0_2 scope, d0_2 loadingState, d0_2 nameState, SessionKeyStore store, d0_2 saleState, d0_2 rememberState, d0_2 textState) {
        this.kind = 1;
        this.scope = scope;
        this.loadingState = loadingState;
        this.nameState = nameState;
        this.account = store;
        this.saleState = saleState;
        this.resultState = rememberState;
        this.planState = textState;
    }
}
