package app.sales;

import E.d0_2;

import org.json.JSONObject;

public final class StateUpdater implements A1.c_2 {
    public final int kind;
    public final d0_2 state;


    public StateUpdater(d0_2 valueState, int i) {
        this.kind = i;
        this.state = valueState;
    }

    @Override
    public final Object f(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    String input = (String) obj;
                    B1.j_2.e(input, "it");
                    state.setValue(input);
                    break;
                }

                case 1: {
                    String input = (String) obj;
                    B1.j_2.e(input, "it");
                    state.setValue(input);
                    break;
                }

                default: {
                    VoucherRecord v = (VoucherRecord) obj;
                    B1.j_2.e(v, "v");
                    JSONObject json = new JSONObject()
                            .put("senha", v.password)
                            .put("plano", v.plan);

                    String s = VoucherReports.formatCurrency(v.amount);
                    B1.j_2.d(s, "moeda(...)");
                    json = json.put("preco", s)
                            .put("historico", true);

                    String string = json.toString();
                    B1.j_2.d(string, "toString(...)");
                    state.setValue(string);
                    break;
                }
            }
            return o1.l_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
