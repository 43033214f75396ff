package app.sales;

import E.d0_2;

import org.json.JSONObject;

public final class PrinterAction implements A1.a_2 {
    public final d0_2 scope;
    public final Account errorState;
    public final JSONObject ticket;
    public final d0_2 onDone;
    public final K1.w_2 loadingState;
    public final PrinterConnection planState;

    public PrinterAction(PrinterConnection printer, JSONObject ticket, Account sale, d0_2 state, K1.w_2 coroutineScope, d0_2 doneState) {
        this.planState = printer;
        this.ticket = ticket;
        this.errorState = sale;
        this.scope = state;
        this.loadingState = coroutineScope;
        this.onDone = doneState;
    }

    @Override
    public final Object b() {
        VoucherPrinter report = new VoucherPrinter(this.planState, this.ticket, this.errorState, this.scope, null);
        VoucherReports.loadOnce(this.loadingState, this.onDone, this.scope, "Impressora integrada indisponível.", report);
        return o1.l_2.a;
    }
}
