/*
 * Draws one row of a plan list. The row holds a radio button showing selected, the plan name
 * filling the remaining width, and the price in semi-bold, formatted for the pt-BR locale. The row
 * node is created or reused by hand through the composer, and its measure policy, composition
 * locals, key hash and modifier are set on it. The three children are then emitted, and end(true)
 * closes the node.
 */
package app.sales;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SaleSummaryContent implements Function2 {
    public SaleSummaryContent(boolean selected, OnlinePlan plan) { this.selected = selected; this.plan = plan; }
    @Override public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // The row is skipped only when the change bits equal 2 and skipping is allowed; any other
        // combination redraws it.
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The row fills the full width, with horizontal padding 14 and vertical padding 11.
            Modifier modifier = PaddingKt.padding(SizeKt.getFillWholeMaxWidth(), 14, 11);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            modifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused, so the setters below must run in both cases.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten only on insertion or when the remembered value differs
            // from the current hash, which avoids redundant updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                ComposerKt.updateCompositeKeyHash(composer, compositeKey, setCompositeKey);
            }
            Updater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            RadioButtonKt.RadioButton(selected, null, false, null, composer, 48);
            // weight(1f) gives the name all the width left over by the radio button and the price,
            // and the start padding of 10 separates it from the radio button.
            TextKt.Text(plan.name, PaddingKt.padding(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f), 10, 0.0F, 0.0F, 0.0F), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131068);
            // A new pt-BR currency formatter is built on every draw; a price of 10.5 appears with
            // the R$ symbol and a comma as decimal separator, such as R$ 10,50.
            TextKt.Text(NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(plan.price), null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, 0L, 0, false, 0, 0, null, composer, 196608, 131038);
            // end(true) closes the node opened by startReusableNode; without it the composer's
            // groups would be left unbalanced.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
    public final boolean selected;
    public final OnlinePlan plan;
}
