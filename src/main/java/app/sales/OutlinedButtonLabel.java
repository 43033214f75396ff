/*
 * Supplies the text for the two outlined date buttons of a range filter: kind 0 labels the end
 * button and any other kind labels the start button. When filter is empty the button shows a
 * placeholder; otherwise it shows a prefix and displayDate converted by
 * VoucherReports.toBrazilDate.
 */
package app.sales;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OutlinedButtonLabel implements Function3 {
    public final int kind;
    public final String filter;
    public final String displayDate;

    public OutlinedButtonLabel(String filter, String displayDate, int kind) {
        this.kind = kind;
        this.filter = filter;
        this.displayDate = displayDate;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                RowScope row = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$OutlinedButton");
                // Redraws unless the changed bits show no change and the composer can skip.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // An empty filter shows "Data final"; any other filter shows "Até " followed
                    // by the converted date, even when displayDate itself is empty.
                    TextKt.Text(this.filter.length() == 0 ? "Data final" : "Até " + VoucherReports.toBrazilDate(this.displayDate), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                }
                return unit;
            }
            default: {
                RowScope row = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same rule for the start button, using "Data inicial" and "De ".
                    TextKt.Text(this.filter.length() == 0 ? "Data inicial" : "De " + VoucherReports.toBrazilDate(this.displayDate), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                }
                return unit;
            }
        }
    }
}
