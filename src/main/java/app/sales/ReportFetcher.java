/*
 * Performs one of three network reads for an account, chosen by phase. Phases 0 and 1 both return
 * the plan list from VoucherReports.fetchPlans, and any other phase returns the raw sales-report
 * response. i builds a fresh instance with the same account and phase, and invoke runs m on it and
 * returns its result.
 */
package app.sales;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReportFetcher extends u1.i_2 implements Function2 {
    public final int phase;
    public final Account account;

    public ReportFetcher(Account account, Continuation continuation, int phase) {
        super(2, continuation);
        this.phase = phase;
        this.account = account;
    }

    @Override public final Continuation i(Object scope, Continuation continuation) {
        // Every phase value other than 0 and 1 maps to phase 2, so those values all behave alike.
        switch (phase) {
            case 0:
                return new ReportFetcher(account, continuation, 0);
            case 1:
                return new ReportFetcher(account, continuation, 1);
            default:
                return new ReportFetcher(account, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuationObj) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        Continuation continuation = (Continuation) continuationObj;
        switch (phase) {
            case 0:
                return ((ReportFetcher) i(scope, continuation)).m(Unit.INSTANCE);
            case 1:
                return ((ReportFetcher) i(scope, continuation)).m(Unit.INSTANCE);
            default:
                return ((ReportFetcher) i(scope, continuation)).m(Unit.INSTANCE);
        }
    }

    @Override public final Object m(Object result) {
        switch (phase) {
            case 0:
                D1.a_2.X(result);
                return VoucherReports.fetchPlans(account.id, account.token);
            case 1:
                D1.a_2.X(result);
                return VoucherReports.fetchPlans(account.id, account.token);
            default:
                D1.a_2.X(result);
                // For account id 42 the path is relatorio_vendas/42?limit=30; the account token is
                // sent with the request, and the response string is returned unparsed.
                return VoucherReports.sendApiRequest("relatorio_vendas/" + account.id + "?limit=30", null, account.token);
        }
    }
}
