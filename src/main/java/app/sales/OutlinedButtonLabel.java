package app.sales;

import material.Texts;

public final class OutlinedButtonLabel implements functions.Func3 {
    public final int kind;
    public final String date;
    public final String displayDate;

    public OutlinedButtonLabel(String date, String displayDate, int kind) {
        this.kind = kind;
        this.date = date;
        this.displayDate = displayDate;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        core.UnitValue unit = core.UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                layouts.RowReceiver row = (layouts.RowReceiver) first;
                runtime.ComposeSession composer = (runtime.ComposeSession) second;
                int changed = ((Integer) third).intValue();
                checks.Checks.requireParameter(row, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text(this.date.length() == 0 ? "Data final" : "Até " + VoucherReports.toBrazilDate(this.displayDate), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                }
                return unit;
            }
            default: {
                layouts.RowReceiver row = (layouts.RowReceiver) first;
                runtime.ComposeSession composer = (runtime.ComposeSession) second;
                int changed = ((Integer) third).intValue();
                checks.Checks.requireParameter(row, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text(this.date.length() == 0 ? "Data inicial" : "De " + VoucherReports.toBrazilDate(this.displayDate), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                }
                return unit;
            }
        }
    }
}
