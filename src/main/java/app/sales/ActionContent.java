/*
 * Adapts a stored set of report-entry arguments to a two-argument composable lambda: when invoked
 * with a Composer it calls VoucherReports.reportEntry with the saved id, token, client name, month
 * flag and open callback. The kind field selects a branch, but every branch makes the identical
 * call, so the result never depends on it.
 */
package app.sales;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final int kind;
    public final long id;
    public final String token;
    public final boolean currentMonth;
    public final String clientName;
    public final Function1 onOpen;

    /**
     * The mask argument is accepted but not stored; only kind and the five report fields are kept.
     */
    public ActionContent(long id, String token, String clientName, boolean currentMonth, Function1 onOpen, int mask, int kind) {
        this.kind = kind;
        this.id = id;
        this.token = token;
        this.clientName = clientName;
        this.currentMonth = currentMonth;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        switch (this.kind) {
            case 0: {
                VoucherReports.reportEntry(this.id, this.token, this.clientName, this.currentMonth, this.onOpen, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
            case 1: {
                VoucherReports.reportEntry(this.id, this.token, this.clientName, this.currentMonth, this.onOpen, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
            default: {
                VoucherReports.reportEntry(this.id, this.token, this.clientName, this.currentMonth, this.onOpen, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
        }
    }
}
