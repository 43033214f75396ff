package app.sales;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class PrinterAction implements Function0 {
    public final MutableState scope;
    public final Account errorState;
    public final JSONObject ticket;
    public final MutableState onDone;
    public final CoroutineScope loadingState;
    public final PrinterConnection planState;

    public PrinterAction(PrinterConnection printer, JSONObject ticket, Account sale, MutableState state, CoroutineScope coroutineScope, MutableState doneState) {
        this.planState = printer;
        this.ticket = ticket;
        this.errorState = sale;
        this.scope = state;
        this.loadingState = coroutineScope;
        this.onDone = doneState;
    }

    @Override
    public final Object invoke() {
        VoucherPrinter report = new VoucherPrinter(this.planState, this.ticket, this.errorState, this.scope);
        VoucherReports.loadOnce(this.loadingState, this.onDone, this.scope, "Impressora integrada indisponível.", report);
        return Unit.INSTANCE;
    }
}
