/*
 * Two Compose lambdas selected by constructor. Kind 0 emits a column with 14 dp padding and 6 dp
 * spacing between children and places the supplied content inside it; VoucherTheme.Card passes it
 * as the body of its Surface. Kind 1 is the restart callback that Card registers, and it simply
 * calls Card again with the same content.
 */
package app.sales;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptContent implements Function2{

    public final int kind;

    public final ComposableLambda content;

    public ReceiptContent(ComposableLambda content) {
        this.kind = 0;
        this.content = content;
    }

    /**
     * Choosing this overload is what selects kind 1, the restart callback.
     */
    public ReceiptContent(ComposableLambda content, int changed) {
        this.kind = 1;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {

        ComposableLambda columnContent = this.content;

        Composer composer = (Composer) o;
        Integer changed = (Integer) o2;

        switch (this.kind) {
            case 0:
                // Emission happens unless the low two changed bits equal 2 while the composer may
                // skip; that case means nothing needs redrawing.
                if ((changed.intValue() & 3) != 2 || !composer.getSkipping()) {

                    float dp = 14;
                    Modifier padded = PaddingKt.padding(Modifier.Companion, dp);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // The column measure policy receives 6 dp spacing between children;
                    // Arrangement.spacedBy also serves as the vertical arrangement here.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(6f), composer, 6);
                    int compoundKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Steps for emitting a layout node, in the required order. The node is first
                    // created or reused, then its measure policy, composition locals, key hash and
                    // modifier are set. The children are composed inside it, and end(true) closes
                    // it. Children composed outside these bounds would attach to the parent
                    // instead.
                    composer.startReusableNode();
                    // On first composition a new layout node is created; on recomposition the
                    // existing node in the slot table is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the stored
                    // value, so an unchanged node is not updated again.
                    if (composer.getInserting() ||!Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                        ComposerKt.updateCompositeKeyHash(composer, compoundKey, setCompoundKey);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, materialized, setModifier);
                    // The content runs within the open node, so whatever it emits becomes the
                    // column's children; 6 is the changed flag passed to it.
                    columnContent.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
                    composer.end(true);
                }else {
                    // Returns early after skipping, so the node-closing end(true) is never reached
                    // for a group that was not opened.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;

            default:
                changed.getClass();
                // Re-runs Card with the same content and forced changed flags, so the restarted
                // card is recomposed rather than skipped.
                VoucherTheme.Card(columnContent, composer, RecomposeScopeImplKt.updateChangedFlags(7));

                return Unit.INSTANCE;
        }
    }
}
