package app.sales;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;

public final class ServerErrorAction implements Function0 {
    public ServerErrorAction(MutableState emailState, MutableState passwordState, MutableState rememberMeState, MutableState sessionState, MutableState saleState, MutableState cartState, MutableState productState, MutableState statusState, MutableState titleState, MutableState messageState, CoroutineScope coroutineScope, SharedPreferences sharedPreferences, SessionKeyStore sessionKeyStore) { onRetry = sessionKeyStore; email = emailState; password = passwordState; rememberMe = rememberMeState; prefs = sharedPreferences; session = sessionState; sale = saleState; cart = cartState; product = productState; status = statusState; scope = coroutineScope; title = titleState; message = messageState; }
    @Override public final Object invoke() {
        VoucherReports.loadOnce(scope, title, message, "Confira o acesso e a conexão com o servidor.", new StatusLoader(onRetry, email, password, rememberMe, prefs, session, sale, cart, product, status));
        return Unit.INSTANCE;
    }
    public final CoroutineScope scope;
    public final MutableState title;
    public final MutableState message;
    public final MutableState email, password, rememberMe, session, sale, cart, product, status;
    public final SharedPreferences prefs;
    public final SessionKeyStore onRetry;
}
