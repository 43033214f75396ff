package app.sales;

import E.d0_2;

public final class LogoutAction implements A1.a_2 {
    public LogoutAction(SessionKeyStore sessionKeyStore, d0_2 emailState, d0_2 rememberMeState, d0_2 passwordState, d0_2 sessionState) { onRetry = sessionKeyStore; email = emailState; rememberMe = rememberMeState; password = passwordState; session = sessionState; }
    @Override public final Object b() {
        onRetry.prefs.edit().clear().commit();
        email.setValue(null);
        rememberMe.setValue(Boolean.FALSE);
        password.setValue("");
        session.setValue("");
        return o1.l_2.a;
    }
    public final d0_2 email, rememberMe, password, session;
    public final SessionKeyStore onRetry;
}
