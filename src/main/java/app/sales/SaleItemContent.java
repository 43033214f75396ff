package app.sales;

import material.Buttons;
import material.Texts;
import material.TypeScale;
import material.TypeScaleLocal;

import runtime.ValueState;

import java.util.ArrayList;

public final class SaleItemContent implements functions.Func3 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public SaleItemContent(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        core.UnitValue unit = core.UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                VoucherRecord voucherRecord = (VoucherRecord) this.primary;
                functions.Func1 onOpen = (functions.Func1) this.secondary;
                layouts.ColumnReceiver column = (layouts.ColumnReceiver) first;
                runtime.ComposeSession composer = (runtime.ComposeSession) second;
                int changed = ((Integer) third).intValue();
                checks.Checks.requireParameter(column, "$this$Cartao");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String plan = voucherRecord.plan;
                    Iterable details = collections.Lists.listOf(new String[]{voucherRecord.date, voucherRecord.seller});
                    ArrayList shownDetails = new ArrayList();
                    for (Object detail : details) {
                        String detailText = (String) detail;
                        if (!text.Strings.isBlank(detailText) && !checks.Checks.same(detailText, "null")) {
                            shownDetails.add(detail);
                        }
                    }
                    String formatted = VoucherReports.formatCurrency(voucherRecord.amount);
                    checks.Checks.requireValue(formatted, "moeda(...)");
                    Texts.text(plan + "   ·   " + formatted, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocal.CURRENT)).titleMedium, composer, 0, 65534);
                    Texts.text("Senha " + voucherRecord.password, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                    Texts.text(collections.Iterables.joinToString(shownDetails, " · ", null, null, null, 62), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocal.CURRENT)).bodySmall, composer, 0, 65534);
                    boolean invalid = composer.changed(onOpen) | composer.changedInstance(voucherRecord);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == runtime.RememberSlot.EMPTY) {
                        remembered = new ClickAction(0, onOpen, voucherRecord);
                        composer.updateRememberedValue(remembered);
                    }
                    Buttons.textButton((functions.Func0) remembered, null, false, null, null, null, VoucherReports.openButtonLabel, composer, 805306368, 510);
                }
                return unit;
            }
            default: {
                String label = (String) this.primary;
                runtime.ReadableState selected = (ValueState) this.secondary;
                layouts.RowReceiver row = (layouts.RowReceiver) first;
                runtime.ComposeSession composer = (runtime.ComposeSession) second;
                int changed = ((Integer) third).intValue();
                checks.Checks.requireParameter(row, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text(label, null, 0L, 0L, checks.Checks.same((String) selected.getValue(), label) ? shared.Weight.BOLD : shared.Weight.NORMAL, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131038);
                }
                return unit;
            }
        }
    }
}
