/*
 * Click handler for printing one ticket. Each invocation hands VoucherReports.loadOnce the scope,
 * the busy and message states, a failure text and a new VoucherPrinter. That VoucherPrinter is
 * built from the printer connection, the ticket JSON, the account and the same message state. The
 * handler then returns Unit.
 */
package app.sales;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class PrinterAction implements Function0 {
    public final MutableState message;
    public final Account account;
    public final JSONObject ticket;
    public final MutableState busy;
    public final CoroutineScope scope;
    public final PrinterConnection printer;

    public PrinterAction(PrinterConnection printer, JSONObject ticket, Account account, MutableState messageState, CoroutineScope coroutineScope, MutableState busyState) {
        this.printer = printer;
        this.ticket = ticket;
        this.account = account;
        this.message = messageState;
        this.scope = coroutineScope;
        this.busy = busyState;
    }

    @Override
    public final Object invoke() {
        VoucherReports.loadOnce(this.scope, this.busy, this.message, "Impressora integrada indisponível.", new VoucherPrinter(this.printer, this.ticket, this.account, this.message));
        return Unit.INSTANCE;
    }
}
