package app.sales;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;

public final class PurchaseFailureAction implements Function0 {
    public PurchaseFailureAction(OnlinePlan plan, Account account, SharedPreferences sharedPreferences, MutableState emailState, MutableState passwordState, MutableState cartState, MutableState productState, MutableState statusState, CoroutineScope coroutineScope, MutableState messageState) { sale = plan; retryAction = account; prefs = sharedPreferences; email = emailState; password = passwordState; cart = cartState; product = productState; status = statusState; scope = coroutineScope; message = messageState; }
    @Override public final Object invoke() {
        OnlinePlan plan = sale;
        if (plan != null) VoucherReports.loadOnce(scope, message, cart, "Não foi possível confirmar a venda. Consulte o histórico.", new PasswordRefresher(retryAction, plan, prefs, email, password, cart, product, status));
        return Unit.INSTANCE;
    }
    public final OnlinePlan sale;
    public final Account retryAction;
    public final MutableState email, password, cart, product, status, message;
    public final CoroutineScope scope;
    public final SharedPreferences prefs;
}
