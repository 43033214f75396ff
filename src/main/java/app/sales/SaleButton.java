/*
 * Supplies the label inside an outlined button. The label is "Nova venda" while tabState equals
 * "Venda" and "Voltar à lista" otherwise, and the state is read again on each run of the body.
 */
package app.sales;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SaleButton implements Function3 {
    public SaleButton(MutableState tabState) { this.tabState = tabState; }
    @Override public final Object invoke(Object scope, Object composerObj, Object flagsObj) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerObj;
        int flags = (Integer) flagsObj;
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        // The body is skipped only when bit 16 is set, bit 1 is clear and the composer allows
        // skipping; flags 16 can skip, while 17 or 0 always redraw.
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text(Intrinsics.areEqual(tabState.getValue(), "Venda") ? "Nova venda" : "Voltar à lista", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        }
        return Unit.INSTANCE;
    }
    public final MutableState tabState;
}
