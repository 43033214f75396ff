/*
 * Fetches sales records from the report endpoint as a suspendable block and returns the parsed
 * list together with the server's total count. In single-page mode it reads one page of 15 at the
 * offset given by pageState; with fetchAll it walks pages of 250 from the start until everything
 * is read. Each JSON entry becomes a VoucherRecord. Any failure in the request or in parsing is
 * rethrown to the caller.
 */
package app.sales;

import androidx.compose.runtime.MutableIntState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SalesFetchCoroutine extends u1.i_2 implements Function2 {
    public final boolean fetchAll;
    public final long userId;
    public final String query;
    public final String authToken;
    public final MutableIntState pageState;

    public SalesFetchCoroutine(boolean fetchAll, long userId, String query, String authToken, MutableIntState pageState, Continuation completion) {
        super(2, completion);
        this.fetchAll = fetchAll;
        this.userId = userId;
        this.query = query;
        this.authToken = authToken;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation builds a fresh copy through i with the given continuation and runs its
        // body once with Unit.
        return ((SalesFetchCoroutine) i((CoroutineScope) scope, (Continuation) completion)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation i(Object value, Continuation completion) {
        // The copy carries the same five parameters and the new completion.
        return new SalesFetchCoroutine(this.fetchAll, this.userId, this.query, this.authToken, this.pageState, completion);
    }

    @Override
    public final Object m(Object result) {
        try {
            D1.a_2.X(result);
            ArrayList records = new ArrayList();
            boolean fetchAll = this.fetchAll;
            int limit = fetchAll ? 250 : 15;
            // Example: page 2 in single-page mode gives offset 30, while fetchAll always starts at
            // 0.
            int offset = fetchAll ? 0 : this.pageState.getIntValue() * limit;
            while (true) {
                // The query string is appended verbatim after the offset parameter, so it must
                // supply its own separators.
                JSONObject response = new JSONObject(VoucherReports.sendApiRequest("relatorio_vendas/" + this.userId + "?limit=" + limit + "&offset=" + offset + this.query, null, this.authToken));
                JSONArray data = response.getJSONArray("data");
                int total = response.getInt("total");
                int length = data.length();
                int index = 0;
                while (index < length) {
                    JSONObject item = data.getJSONObject(index);
                    // senha and preco are required and throw JSONException when missing, while
                    // plano, data_criacao and vendedor default to empty strings. A price that is
                    // not a valid decimal throws NumberFormatException.
                    String password = item.getString("senha");
                    Intrinsics.checkNotNullExpressionValue(password, "getString(...)");
                    String plan = item.optString("plano");
                    Intrinsics.checkNotNullExpressionValue(plan, "optString(...)");
                    String price = item.getString("preco");
                    Intrinsics.checkNotNullExpressionValue(price, "getString(...)");
                    BigDecimal amount = new BigDecimal(price);
                    String createdAt = item.optString("data_criacao");
                    Intrinsics.checkNotNullExpressionValue(createdAt, "optString(...)");
                    String seller = item.optString("vendedor");
                    Intrinsics.checkNotNullExpressionValue(seller, "optString(...)");
                    // The timestamp's T becomes a space and the text is cut to 16 characters,
                    // which keeps the date, hours and minutes of an ISO-style value.
                    records.add(new VoucherRecord(password, plan, amount, StringsKt.take(createdAt.replace('T', ' '), 16), seller));
                    index++;
                }
                offset += data.length();
                // Example: fetchAll with a total of 600 requests offsets 0, 250 and 500 and stops
                // once the offset reaches 600. An empty page also stops the loop, so a total that
                // is too high cannot keep it running.
                if (!fetchAll || data.length() <= 0 || offset >= total) {
                    return new Pair(CollectionsKt.toList(records), Integer.valueOf(total));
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
