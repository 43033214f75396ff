package app.sales;

import material.Buttons;
import material.Texts;
import material.TypeScale;
import material.TypeScaleLocal;

import runtime.ValueState;

import java.math.BigDecimal;
import java.util.List;

public final class CardContent implements functions.Func3 {
    public final activity.ManagedLauncher launcher;
    public final String fileSuffix;
    public final ValueState totalState;
    public final ValueState salesState;
    public final ValueState exportingState;
    public final ValueState messageState;

    public CardContent(activity.ManagedLauncher launcher, String fileSuffix, ValueState totalState, ValueState salesState, ValueState exportingState, ValueState messageState) {
        this.launcher = launcher;
        this.fileSuffix = fileSuffix;
        this.totalState = totalState;
        this.salesState = salesState;
        this.exportingState = exportingState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        layouts.ColumnReceiver column = (layouts.ColumnReceiver) first;
        runtime.ComposeSession composer = (runtime.ComposeSession) second;
        int changed = ((Integer) third).intValue();
        checks.Checks.requireParameter(column, "$this$Cartao");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text("Total vendido", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
            BigDecimal total = (BigDecimal) this.totalState.getValue();
            checks.Checks.requireValue(total, "Consulta$lambda$16(...)");
            String formatted = VoucherReports.formatCurrency(total);
            checks.Checks.requireValue(formatted, "moeda(...)");
            Texts.text(formatted, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocal.CURRENT)).headlineMedium, composer, 0, 65534);
            Texts.text(((List) this.salesState.getValue()).size() + " venda(s) no período", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
            boolean enabled = !((Boolean) this.exportingState.getValue()).booleanValue();
            activity.ManagedLauncher launcher = this.launcher;
            String fileSuffix = this.fileSuffix;
            boolean invalid = composer.changedInstance(launcher) | composer.changed(fileSuffix);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == runtime.RememberSlot.EMPTY) {
                remembered = new ClickAction(1, launcher, fileSuffix);
                composer.updateRememberedValue(remembered);
            }
            Buttons.button((functions.Func0) remembered, null, enabled, null, null, null, null, null, VoucherReports.exportButtonLabel, composer, 805306368, 506);
            runtime.ReadableState message = this.messageState;
            if (((String) message.getValue()).length() > 0) {
                composer.startReplaceGroup(-94597422);
                Texts.text((String) message.getValue(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
            } else {
                composer.startReplaceGroup(1356216185);
            }
            composer.end(false);
        }
        return core.UnitValue.INSTANCE;
    }
}
