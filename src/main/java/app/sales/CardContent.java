/*
 * Draws the body of the sales-total card inside a column: a heading, the total from totalState
 * formatted as currency, the number of entries in salesState, an export button and, when present,
 * a status message. The export button's click handler is a remembered ClickAction of kind 1 that
 * launches the stored activity-result launcher with a file name built from fileSuffix. The button
 * stays disabled while exportingState is true. The four MutableState fields are read during
 * composition, so a change to any of them recomposes this content.
 */
package app.sales;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class CardContent implements Function3 {
    public final ManagedActivityResultLauncher launcher;
    public final String fileSuffix;
    public final MutableState totalState;
    public final MutableState salesState;
    public final MutableState exportingState;
    public final MutableState messageState;

    public CardContent(ManagedActivityResultLauncher launcher, String fileSuffix, MutableState totalState, MutableState salesState, MutableState exportingState, MutableState messageState) {
        this.launcher = launcher;
        this.fileSuffix = fileSuffix;
        this.totalState = totalState;
        this.salesState = salesState;
        this.exportingState = exportingState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ColumnScope column = (ColumnScope) first;
        Composer composer = (Composer) second;
        int changed = ((Integer) third).intValue();
        Intrinsics.checkNotNullParameter(column, "$this$Cartao");
        // Skips the whole body only when the changed bits report no change and the composer allows
        // skipping; otherwise everything below is emitted again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text("Total vendido", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
            // The total state must hold a non-null BigDecimal; the check right after it throws if
            // the value is null.
            BigDecimal total = (BigDecimal) this.totalState.getValue();
            Intrinsics.checkNotNullExpressionValue(total, "Consulta$lambda$16(...)");
            String formatted = VoucherReports.formatCurrency(total);
            Intrinsics.checkNotNullExpressionValue(formatted, "moeda(...)");
            TextKt.Text(formatted, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).getHeadlineMedium(), composer, 0, 65534);
            // Counts the current list, so an empty list reads "0 venda(s) no período".
            TextKt.Text(((List) this.salesState.getValue()).size() + " venda(s) no período", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
            boolean enabled = !((Boolean) this.exportingState.getValue()).booleanValue();
            ManagedActivityResultLauncher launcher = this.launcher;
            String fileSuffix = this.fileSuffix;
            // The handler is rebuilt only if the launcher instance or the suffix changed since the
            // last composition; otherwise the cached one is reused, so the Button receives the
            // same lambda.
            boolean invalid = composer.changedInstance(launcher) | composer.changed(fileSuffix);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickAction(1, launcher, fileSuffix);
                composer.updateRememberedValue(remembered);
            }
            ButtonKt.Button((Function0) remembered, null, enabled, null, null, null, null, null, VoucherReports.exportButtonLabel, composer, 805306368, 506);
            State message = this.messageState;
            // An empty message shows nothing. The two distinct group keys keep the with-text and
            // without-text layouts in separate groups, and the end call below closes whichever
            // group was started.
            if (((String) message.getValue()).length() > 0) {
                composer.startReplaceGroup(-94597422);
                TextKt.Text((String) message.getValue(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
            } else {
                composer.startReplaceGroup(1356216185);
            }
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
