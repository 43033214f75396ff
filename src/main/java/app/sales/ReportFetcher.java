package app.sales;

public final class ReportFetcher extends u1.i_2 implements A1.e_2 {
    public final int phase;
    public final Account sale;

    public ReportFetcher(Account account, s1.c_2 continuation, int phase) {
        super(2, continuation);
        this.phase = phase;
        this.sale = account;
    }

    @Override public final s1.c_2 i(Object scope, s1.c_2 continuation) {
        switch (phase) {
            case 0:
                return new ReportFetcher(sale, continuation, 0);
            case 1:
                return new ReportFetcher(sale, continuation, 1);
            default:
                return new ReportFetcher(sale, continuation, 2);
        }
    }

    @Override
    public final Object e(Object scopeObj, Object continuationObj) {
        int currentPhase = phase;
        K1.w_2 scope = (K1.w_2) scopeObj;
        s1.c_2 continuation = (s1.c_2) continuationObj;
        switch (currentPhase) {
            case 0:
                return ((ReportFetcher) i(scope, continuation)).m(o1.l_2.a);
            case 1:
                return ((ReportFetcher) i(scope, continuation)).m(o1.l_2.a);
            default:
                return ((ReportFetcher) i(scope, continuation)).m(o1.l_2.a);
        }
    }

    @Override public final Object m(Object result) {
        switch (phase) {
            case 0:
                D1.a_2.X(result);
                return VoucherReports.fetchPlans(sale.id, sale.token);
            case 1:
                D1.a_2.X(result);
                return VoucherReports.fetchPlans(sale.id, sale.token);
            default:
                D1.a_2.X(result);
                return VoucherReports.sendApiRequest("relatorio_vendas/" + sale.id + "?limit=30", null, sale.token, 2);
        }
    }
}
