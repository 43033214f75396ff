/*
 * Click handler with two behaviours, picked by the constructor that built it, which reuses the
 * same fields for different states. Kind 0 checks the sale history: it passes the scope, the busy
 * and message states, a failure message and a VoucherMatcher over the preferences, account,
 * pending and receipt states to VoucherReports.loadOnce. Kind 1 handles going back in steps: clear
 * the receipt field, then switch to the "Venda" tab, then log out.
 */
package app.sales;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;

public final class HistoryAction implements Function0 {
    public final MutableState pendingOrBusyState;
    public final MutableState receiptState;
    public final MutableState messageOrTabState;
    public final MutableState busyOrSessionState;
    /**
     * Holds the account for kind 0 and the remember-me state for kind 1; storage and
     * scopeOrMessage also change type with kind, so each branch casts them.
     */
    public final Object accountOrRememberMe;
    public final Object storage;
    public final Object scopeOrMessage;

    public HistoryAction(MutableState pendingState, MutableState receiptState, MutableState messageState, MutableState busyState, CoroutineScope coroutineScope, SharedPreferences sharedPreferences, Account account) {
        this.kind = 0;
        this.storage = sharedPreferences;
        this.accountOrRememberMe = account;
        this.pendingOrBusyState = pendingState;
        this.receiptState = receiptState;
        this.messageOrTabState = messageState;
        this.busyOrSessionState = busyState;
        this.scopeOrMessage = coroutineScope;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SharedPreferences prefs = (SharedPreferences) this.storage;
                Account account = (Account) this.accountOrRememberMe;
                CoroutineScope coroutineScope = (CoroutineScope) this.scopeOrMessage;
                VoucherReports.loadOnce(coroutineScope, this.busyOrSessionState, this.messageOrTabState, "Não foi possível consultar o histórico.", new VoucherMatcher(prefs, account, this.pendingOrBusyState, this.receiptState, this.messageOrTabState));

                return Unit.INSTANCE;
            }
            default: {
                // Back navigation: clear the field, return to the sale screen, or log out.
                SessionKeyStore store = (SessionKeyStore) this.storage;
                MutableState rememberMe = (MutableState) this.accountOrRememberMe;
                MutableState message = (MutableState) this.scopeOrMessage;

                // While the busy state is true, back does nothing and no state changes.
                if (!((Boolean) pendingOrBusyState.getValue()).booleanValue()) {
                    MutableState receipt = this.receiptState;

                    // Example: with receipt "abc", one back press only empties it. A second press
                    // on a tab other than "Venda" switches to that tab. A third press, with an
                    // empty receipt on "Venda", wipes the stored preferences, clears the session
                    // and turns remember-me off.
                    if (((String) receipt.getValue()).length() > 0) {
                        receipt.setValue("");
                    } else if (!Intrinsics.areEqual((String) messageOrTabState.getValue(), "Venda")) {
                        messageOrTabState.setValue("Venda");
                    } else {
                        // commit writes the cleared preferences synchronously before the session
                        // state is set to null.
                        store.prefs.edit().clear().commit();

                        busyOrSessionState.setValue(null);
                        rememberMe.setValue(Boolean.FALSE);
                        receipt.setValue("");
                        message.setValue("");
                    }
                    // The message is emptied on every non-busy back press, whichever step ran.
                    message.setValue("");
                }
                return Unit.INSTANCE;
            }
        }
    }

    public HistoryAction(MutableState busyState, MutableState receiptState, MutableState tabState, SessionKeyStore store, MutableState sessionState, MutableState rememberMeState, MutableState messageState) {
        this.kind = 1;
        this.pendingOrBusyState = busyState;
        this.receiptState = receiptState;
        this.messageOrTabState = tabState;
        this.storage = store;
        this.busyOrSessionState = sessionState;
        this.accountOrRememberMe = rememberMeState;
        this.scopeOrMessage = messageState;
    }
}
