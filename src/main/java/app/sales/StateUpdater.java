package app.sales;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class StateUpdater implements Function1 {
    public final int kind;
    public final MutableState state;


    public StateUpdater(MutableState valueState, int i) {
        this.kind = i;
        this.state = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    String input = (String) obj;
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
                    VoucherRecord v = (VoucherRecord) obj;
                    Intrinsics.checkNotNullParameter(v, "v");
                    JSONObject json = new JSONObject()
                            .put("senha", v.password)
                            .put("plano", v.plan);

                    String s = VoucherReports.formatCurrency(v.amount);
                    Intrinsics.checkNotNullExpressionValue(s, "moeda(...)");
                    json = json.put("preco", s)
                            .put("historico", true);

                    String string = json.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    state.setValue(string);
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
