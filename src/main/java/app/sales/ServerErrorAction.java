package app.sales;

import E.d0_2;

import android.content.SharedPreferences;

public final class ServerErrorAction implements A1.a_2 {
    public ServerErrorAction(d0_2 emailState, d0_2 passwordState, d0_2 rememberMeState, d0_2 sessionState, d0_2 saleState, d0_2 cartState, d0_2 productState, d0_2 statusState, d0_2 titleState, d0_2 messageState, K1.w_2 coroutineScope, SharedPreferences sharedPreferences, SessionKeyStore sessionKeyStore) { onRetry = sessionKeyStore; email = emailState; password = passwordState; rememberMe = rememberMeState; prefs = sharedPreferences; session = sessionState; sale = saleState; cart = cartState; product = productState; status = statusState; scope = coroutineScope; title = titleState; message = messageState; }
    @Override public final Object b() {
        VoucherReports.loadOnce(scope, title, message, "Confira o acesso e a conexão com o servidor.", new ServerLoadTask(onRetry, email, password, rememberMe, prefs, session, sale, cart, product, status, null));
        return o1.l_2.a;
    }
    public final K1.w_2 scope;
    public final d0_2 title;
    public final d0_2 message;
    public final d0_2 email, password, rememberMe, session, sale, cart, product, status;
    public final SharedPreferences prefs;
    public final SessionKeyStore onRetry;
}
