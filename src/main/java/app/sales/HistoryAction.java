package app.sales;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;

public final class HistoryAction implements Function0 {
    public final MutableState scope;
    public final MutableState loadingState;
    public final MutableState nameState;
    public final MutableState saleState;
    public final Object resultState;
    public final Object account;
    public final Object planState;

    public HistoryAction(MutableState scope, MutableState loadingState, MutableState nameState, MutableState saleState, CoroutineScope coroutineScope, SharedPreferences sharedPreferences, Account account) {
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
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SharedPreferences prefs = (SharedPreferences) this.account;
                Account sale = (Account) this.resultState;
                CoroutineScope coroutineScope = (CoroutineScope) this.planState;
                VoucherMatcher check = new VoucherMatcher(prefs, sale, this.scope, this.loadingState, this.nameState);
                VoucherReports.loadOnce(coroutineScope, this.saleState, this.nameState, "Não foi possível consultar o histórico.", check);

                return Unit.INSTANCE;
            }
            default: {
                // Back navigation: clear the field, return to the sale screen, or log out.
                SessionKeyStore mainScreen = (SessionKeyStore) this.account;
                MutableState demoMode = (MutableState) this.resultState;
                MutableState phoneState = (MutableState) this.planState;

                if (!((Boolean) scope.getValue()).booleanValue()) {
                    MutableState phoneValue = this.loadingState;

                    if (((String) phoneValue.getValue()).length() > 0) {
                        phoneValue.setValue("");
                    } else if (!Intrinsics.areEqual((String) nameState.getValue(), "Venda")) {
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
                return Unit.INSTANCE;
            }
        }
    }

    public HistoryAction(MutableState scope, MutableState loadingState, MutableState nameState, SessionKeyStore store, MutableState saleState, MutableState rememberState, MutableState textState) {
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
