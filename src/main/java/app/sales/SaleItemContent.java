/*
 * Supplies two kinds of three-argument composable content. Kind 0 draws one sale card from a
 * VoucherRecord: a title with the plan and formatted amount, the password line, a detail line, and
 * a text button whose remembered ClickAction of kind 0 hands the record to the onOpen callback.
 * Any other kind draws a text-button label, bold when the shared selected state equals the label
 * and normal weight otherwise, so a row of such buttons highlights the current choice.
 */
package app.sales;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class SaleItemContent implements Function3 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The types of primary and secondary depend on kind: a record and a callback for kind 0, a
     * label string and a selected MutableState for the others. A mismatch fails the casts in
     * invoke.
     */
    public SaleItemContent(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                VoucherRecord voucherRecord = (VoucherRecord) this.primary;
                Function1 onOpen = (Function1) this.secondary;
                ColumnScope column = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(column, "$this$Cartao");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String plan = voucherRecord.plan;
                    // Date and seller are listed in that order, so the detail line reads date
                    // first.
                    Iterable details = CollectionsKt.listOf(new String[]{voucherRecord.date, voucherRecord.seller});
                    ArrayList shownDetails = new ArrayList();
                    for (Object detail : details) {
                        String detailText = (String) detail;
                        // Blank strings and the literal text "null" are dropped: with a blank date
                        // and seller S the line shows just "S", and with both dropped it is empty.
                        if (!StringsKt.isBlank(detailText) && !Intrinsics.areEqual(detailText, "null")) {
                            shownDetails.add(detail);
                        }
                    }
                    String formatted = VoucherReports.formatCurrency(voucherRecord.amount);
                    Intrinsics.checkNotNullExpressionValue(formatted, "moeda(...)");
                    TextKt.Text(plan + "   ·   " + formatted, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).getTitleMedium(), composer, 0, 65534);
                    TextKt.Text("Senha " + voucherRecord.password, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                    // A limit of -1 means no truncation, so every kept detail is joined with " ·
                    // ".
                    TextKt.Text(CollectionsKt.joinToString(shownDetails, " · ", "", "", -1, "...", null), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).getBodySmall(), composer, 0, 65534);
                    // The click handler is rebuilt only when onOpen or the record instance
                    // changes, which keeps the TextButton's lambda the same across recompositions.
                    boolean invalid = composer.changed(onOpen) | composer.changedInstance(voucherRecord);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ClickAction(0, onOpen, voucherRecord);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, VoucherReports.openButtonLabel, composer, 805306368, 510);
                }
                return unit;
            }
            default: {
                String label = (String) this.primary;
                State selected = (MutableState) this.secondary;
                RowScope row = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = ((Integer) third).intValue();
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The selected value and the label are compared by string equality.
                    TextKt.Text(label, null, 0L, 0L, Intrinsics.areEqual((String) selected.getValue(), label) ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), 0L, 0L, 0, false, 0, 0, null, composer, 0, 131038);
                }
                return unit;
            }
        }
    }
}
