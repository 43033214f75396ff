/*
 * Logs the user out when invoked: it clears every entry in the key store's preferences, including
 * any saved encrypted session. It then sets session to null, remember-me to false, and the receipt
 * and message texts to empty strings.
 */
package app.sales;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogoutAction implements Function0 {
    public LogoutAction(SessionKeyStore sessionKeyStore, MutableState sessionState, MutableState rememberMeState, MutableState receiptState, MutableState messageState) { sessionStore = sessionKeyStore; session = sessionState; rememberMe = rememberMeState; receipt = receiptState; message = messageState; }
    @Override public final Object invoke() {
        sessionStore.prefs.edit().clear().commit();
        session.setValue(null);
        rememberMe.setValue(Boolean.FALSE);
        receipt.setValue("");
        message.setValue("");
        return Unit.INSTANCE;
    }
    public final MutableState session, rememberMe, receipt, message;
    public final SessionKeyStore sessionStore;
}
