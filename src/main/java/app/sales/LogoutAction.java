package app.sales;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogoutAction implements Function0 {
    public LogoutAction(SessionKeyStore sessionKeyStore, MutableState emailState, MutableState rememberMeState, MutableState passwordState, MutableState sessionState) { onRetry = sessionKeyStore; email = emailState; rememberMe = rememberMeState; password = passwordState; session = sessionState; }
    @Override public final Object invoke() {
        onRetry.prefs.edit().clear().commit();
        email.setValue(null);
        rememberMe.setValue(Boolean.FALSE);
        password.setValue("");
        session.setValue("");
        return Unit.INSTANCE;
    }
    public final MutableState email, rememberMe, password, session;
    public final SessionKeyStore onRetry;
}
