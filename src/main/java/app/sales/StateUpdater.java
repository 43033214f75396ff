/*
 * Change handler that writes its argument into one MutableState, with the behaviour chosen by
 * kind. Kinds 0 and 1 store the given string as is. Any other kind turns a VoucherRecord into a
 * JSON receipt string with password, plan, formatted price and a history flag before storing it.
 */
package app.sales;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class StateUpdater implements Function1 {
    public final int kind;
    public final MutableState state;


    public StateUpdater(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    String input = (String) obj;
                    // A null string is rejected here before the state changes.
                    Intrinsics.checkNotNullParameter(input, "it");
                    state.setValue(input);
                    break;
                }

                case 1: {
                    String input = (String) obj;
                    Intrinsics.checkNotNullParameter(input, "it");
                    state.setValue(input);
                    break;
                }

                default: {
                    VoucherRecord record = (VoucherRecord) obj;
                    Intrinsics.checkNotNullParameter(record, "v");
                    // Example: a record with password "1234" and plan "1h" stores a string holding
                    // senha "1234", plano "1h", preco as formatted text and historico true; key
                    // order in the string depends on JSONObject.
                    JSONObject json = new JSONObject()
                            .put("senha", record.password)
                            .put("plano", record.plan);

                    // formatCurrency turns the amount into display text, which is stored as a
                    // string, not a number.
                    String price = VoucherReports.formatCurrency(record.amount);
                    Intrinsics.checkNotNullExpressionValue(price, "moeda(...)");
                    json = json.put("preco", price)
                            .put("historico", true);

                    String receipt = json.toString();
                    Intrinsics.checkNotNullExpressionValue(receipt, "toString(...)");
                    state.setValue(receipt);
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
