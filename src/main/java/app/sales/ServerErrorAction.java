/*
 * When invoked, passes a StatusLoader to VoucherReports.loadOnce, together with the scope, the
 * busy and message states and a fixed message text. The StatusLoader is built from the key store,
 * the login form states, the preferences and the session and navigation states.
 */
package app.sales;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;

public final class ServerErrorAction implements Function0 {
    /**
     * Only scope, busy and message go to loadOnce directly; the other ten values are just
     * forwarded to StatusLoader.
     */
    public ServerErrorAction(MutableState emailState, MutableState passwordState, MutableState rememberMeState, MutableState tabState, MutableState sessionState, MutableState selectedPlanState, MutableState sessionMessageState, MutableState pendingState, MutableState busyState, MutableState messageState, CoroutineScope coroutineScope, SharedPreferences sharedPreferences, SessionKeyStore sessionKeyStore) { sessionStore = sessionKeyStore; email = emailState; password = passwordState; rememberMe = rememberMeState; prefs = sharedPreferences; tab = tabState; session = sessionState; selectedPlan = selectedPlanState; sessionMessage = sessionMessageState; pending = pendingState; scope = coroutineScope; busy = busyState; message = messageState; }
    @Override public final Object invoke() {
        VoucherReports.loadOnce(scope, busy, message, "Confira o acesso e a conexão com o servidor.", new StatusLoader(sessionStore, email, password, rememberMe, prefs, tab, session, selectedPlan, sessionMessage, pending));
        return Unit.INSTANCE;
    }
    public final CoroutineScope scope;
    public final MutableState busy;
    public final MutableState message;
    public final MutableState email, password, rememberMe, tab, session, selectedPlan, sessionMessage, pending;
    public final SharedPreferences prefs;
    public final SessionKeyStore sessionStore;
}
