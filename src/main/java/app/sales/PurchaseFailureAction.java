package app.sales;

import E.d0_2;

import android.content.SharedPreferences;

public final class PurchaseFailureAction implements A1.a_2 {
    public PurchaseFailureAction(OnlinePlan plan, Account account, SharedPreferences sharedPreferences, d0_2 emailState, d0_2 passwordState, d0_2 cartState, d0_2 productState, d0_2 statusState, K1.w_2 coroutineScope, d0_2 messageState) { sale = plan; retryAction = account; prefs = sharedPreferences; email = emailState; password = passwordState; cart = cartState; product = productState; status = statusState; scope = coroutineScope; message = messageState; }
    @Override public final Object b() {
        OnlinePlan plan = sale;
        if (plan != null) VoucherReports.loadOnce(scope, message, cart, "Não foi possível confirmar a venda. Consulte o histórico.", new SaleConfirmTask(retryAction, plan, prefs, email, password, cart, product, status, null));
        return o1.l_2.a;
    }
    public final OnlinePlan sale;
    public final Account retryAction;
    public final d0_2 email, password, cart, product, status, message;
    public final K1.w_2 scope;
    public final SharedPreferences prefs;
}
