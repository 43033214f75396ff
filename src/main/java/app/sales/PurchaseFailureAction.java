/*
 * Reacts to a sale whose confirmation failed. When a plan is selected, it passes a
 * PasswordRefresher built from the account, plan, preferences and UI states to
 * VoucherReports.loadOnce, together with the scope, the busy and message states and a fixed
 * message text.
 */
package app.sales;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;

public final class PurchaseFailureAction implements Function0 {
    public PurchaseFailureAction(OnlinePlan plan, Account account, SharedPreferences sharedPreferences, MutableState sessionState, MutableState selectedPlanState, MutableState messageState, MutableState pendingState, MutableState receiptState, CoroutineScope coroutineScope, MutableState busyState) { this.plan = plan; this.account = account; prefs = sharedPreferences; session = sessionState; selectedPlan = selectedPlanState; message = messageState; pending = pendingState; receipt = receiptState; scope = coroutineScope; busy = busyState; }
    @Override public final Object invoke() {
        OnlinePlan plan = this.plan;
        // With no plan selected, invoking does nothing and returns Unit.
        if (plan != null) VoucherReports.loadOnce(scope, busy, message, "Não foi possível confirmar a venda. Consulte o histórico.", new PasswordRefresher(account, plan, prefs, session, selectedPlan, message, pending, receipt));
        return Unit.INSTANCE;
    }
    public final OnlinePlan plan;
    public final Account account;
    public final MutableState session, selectedPlan, message, pending, receipt, busy;
    public final CoroutineScope scope;
    public final SharedPreferences prefs;
}
