package app.sales;

import runtime.IntValueState;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SalesFetchCoroutine extends suspending.SuspendBlock implements functions.Func2 {
    public final boolean fetchAll;
    public final long id;
    public final String query;
    public final String authToken;
    public final IntValueState pageState;

    public SalesFetchCoroutine(boolean fetchAll, long id, String query, String authToken, IntValueState pageState, contexts.Resumption completion) {
        super(2, completion);
        this.fetchAll = fetchAll;
        this.id = id;
        this.query = query;
        this.authToken = authToken;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SalesFetchCoroutine) create((coroutines.Scope) scope, (contexts.Resumption) completion)).invokeSuspend(core.UnitValue.INSTANCE);
    }

    @Override
    public final contexts.Resumption create(Object value, contexts.Resumption completion) {
        return new SalesFetchCoroutine(this.fetchAll, this.id, this.query, this.authToken, this.pageState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            results.ResultChecks.throwOnFailure(result);
            ArrayList records = new ArrayList();
            boolean fetchAll = this.fetchAll;
            int limit = fetchAll ? 250 : 15;
            int offset = fetchAll ? 0 : this.pageState.getInt() * limit;
            while (true) {
                JSONObject response = new JSONObject(VoucherReports.sendApiRequest("relatorio_vendas/" + this.id + "?limit=" + limit + "&offset=" + offset + this.query, null, this.authToken, 2));
                JSONArray data = response.getJSONArray("data");
                int total = response.getInt("total");
                int length = data.length();
                int index = 0;
                while (index < length) {
                    JSONObject item = data.getJSONObject(index);
                    String password = item.getString("senha");
                    checks.Checks.requireValue(password, "getString(...)");
                    String plan = item.optString("plano");
                    checks.Checks.requireValue(plan, "optString(...)");
                    String price = item.getString("preco");
                    checks.Checks.requireValue(price, "getString(...)");
                    BigDecimal amount = new BigDecimal(price);
                    String createdAt = item.optString("data_criacao");
                    checks.Checks.requireValue(createdAt, "optString(...)");
                    String seller = item.optString("vendedor");
                    checks.Checks.requireValue(seller, "optString(...)");
                    records.add(new VoucherRecord(password, plan, amount, text.Strings.take(16, createdAt.replace('T', ' ')), seller));
                    index++;
                }
                offset += data.length();
                if (!fetchAll || data.length() <= 0 || offset >= total) {
                    return new core.ValuePair(collections.Iterables.toList(records), new Integer(total));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
